/*
 * Abstract Room database whose generated subclass supplies the UserDao instance.
 */
package com.sysabex.face.users;

import androidx.room.RoomDatabase;

public abstract class IdentyAppDatabase extends RoomDatabase {
    public abstract UserDao userDao();
}
