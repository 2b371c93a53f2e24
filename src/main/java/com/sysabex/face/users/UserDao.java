/*
 * User data access: list all, load by ids, find by email or name, bulk insert, delete.
 */
package com.sysabex.face.users;

import java.util.List;

public interface UserDao {

    List<IdentyUser> getAll();

    List<IdentyUser> loadAllByIds(int[] userIds);

    List<IdentyUser> findByEmail(String email);

    IdentyUser findByName(String username);

    void insertAll(IdentyUser... users);

    void delete(IdentyUser user);
}
