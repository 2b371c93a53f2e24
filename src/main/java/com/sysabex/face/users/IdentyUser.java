/*
 * User record with public fields, where isDefault is true while uid is 0, the int default.
 */
package com.sysabex.face.users;

public class IdentyUser {
    public int uid;

    public String username;

    public String email;

    public String uniqueId;

    public boolean isDefault() {
        return uid == 0;
    }
}
