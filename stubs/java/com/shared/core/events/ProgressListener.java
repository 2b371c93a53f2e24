// Stand-in for a face-capture SDK package that no public library provides, written from its callers in this app.
package com.shared.core.events;

/** Callers only hold and pass it on; they call no method of it, so it declares none. */
public interface ProgressListener {
}
