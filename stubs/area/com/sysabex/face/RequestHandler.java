/*
 * Stand-in for the face SDK's request callback (com.sysabex.face.RequestHandler), not part of this
 * tree: told when a request to the SDK's server fails (false for an authentication failure).
 */
package com.sysabex.face;

interface RequestHandler {

    void onRequestFailed(boolean retry);
}
