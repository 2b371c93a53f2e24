/*
 * Defines and opens the SQLite schema behind the expenses database: seven tables covering groups,
 * expenses, group members, activities, group payments, debts and division items, plus the DAO
 * objects that query them. createOpenHelper builds a RoomOpenHelper whose delegate creates, drops,
 * opens and validates the schema, and the factory in the DatabaseConfiguration wraps it into the
 * helper Room uses. createInvalidationTracker registers the same seven table names so DAO
 * observers learn of writes. Each DAO getter builds its implementation once, on first use, and
 * shares it between threads. clearAllTables empties every table in one transaction and then
 * compacts the file.
 */
package com.zalrilio.android.brusplit.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zalrilio.android.brusplit.data.db.daos.ActivitiesDao;
import com.zalrilio.android.brusplit.data.db.daos.ActivitiesDao_Impl;
import com.zalrilio.android.brusplit.data.db.daos.DebtsDao;
import com.zalrilio.android.brusplit.data.db.daos.DebtsDao_Impl;
import com.zalrilio.android.brusplit.data.db.daos.ExpensesDao;
import com.zalrilio.android.brusplit.data.db.daos.ExpensesDao_Impl;
import com.zalrilio.android.brusplit.data.db.daos.GroupMemberDao;
import com.zalrilio.android.brusplit.data.db.daos.GroupMemberDao_Impl;
import com.zalrilio.android.brusplit.data.db.daos.GroupPaymentsDao;
import com.zalrilio.android.brusplit.data.db.daos.GroupPaymentsDao_Impl;
import com.zalrilio.android.brusplit.data.db.daos.GroupsDao;
import com.zalrilio.android.brusplit.data.db.daos.GroupsDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ExpensesDatabase_Impl extends ExpensesDatabase {
  /**
   * Each DAO field starts null and is set at most once by its getter under the lock on this
   * object; volatile lets the unlocked fast-path read in the getter see a fully built DAO.
   */
  private volatile GroupsDao _groupsDao;

  private volatile ExpensesDao _expensesDao;

  private volatile GroupMemberDao _groupMemberDao;

  private volatile ActivitiesDao _activitiesDao;

  private volatile GroupPaymentsDao _groupPaymentsDao;

  private volatile DebtsDao _debtsDao;

  /**
   * Builds the helper that opens the database file; Room calls this once while building the
   * database, before any DAO runs a query.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to the delegate is the schema version; when a file stored with another version
    // is opened, RoomOpenHelper runs migrations and then onValidateSchema. The first hash after
    // the delegate must equal the one inserted into room_master_table below, because the helper
    // compares the stored value with it on open to detect a schema change made without a version
    // bump.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run against a file that already holds some of the tables without
        // failing; nullable columns here (avatar, invite_id) are exactly those declared with
        // notNull false in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_entity` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `avatar` TEXT, `created_at` INTEGER NOT NULL, `invite_id` TEXT, `currencies` TEXT NOT NULL, `group_healths` TEXT NOT NULL, `sum_of_expenses` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Expense` (`activity_id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `avatar` TEXT, `creator_id` TEXT NOT NULL, `group_id` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `from_id` TEXT NOT NULL, `amount` INTEGER NOT NULL, `editable` INTEGER NOT NULL, PRIMARY KEY(`activity_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_member` (`id` TEXT NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `avatar` TEXT, `self` INTEGER NOT NULL, `is_under_age` INTEGER NOT NULL, `status` TEXT NOT NULL, `balance` TEXT NOT NULL, `group_id` TEXT NOT NULL, `amount_of_expenses` TEXT NOT NULL, `pending_invite` TEXT, `pending_invite_from` TEXT, PRIMARY KEY(`id`, `group_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activity` (`id` TEXT NOT NULL, `group_id` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `from_id` TEXT NOT NULL, `activity_type` TEXT NOT NULL, `name` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `amount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_payment` (`activity_id` TEXT NOT NULL, `transaction_id` TEXT NOT NULL, `to_id` TEXT NOT NULL, `group_id` TEXT NOT NULL, `currency_code` TEXT NOT NULL, PRIMARY KEY(`activity_id`))");
        // The debt key spans four columns, so one row exists per group, from_id, to_id and
        // currency_code; two debts between the same pair in different currencies are separate
        // rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `debt` (`group_id` TEXT NOT NULL, `from_id` TEXT NOT NULL, `to_id` TEXT NOT NULL, `currency_code` TEXT NOT NULL, `amount` INTEGER NOT NULL, PRIMARY KEY(`group_id`, `from_id`, `to_id`, `currency_code`))");
        // division_item is keyed by member_id then activity_id, so a member can hold only one debt
        // row per activity.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `division_item` (`debt` INTEGER NOT NULL, `member_id` TEXT NOT NULL, `activity_id` TEXT NOT NULL, PRIMARY KEY(`member_id`, `activity_id`))");
        // Room's bookkeeping table holds a single row with id 42, which carries the schema
        // identity hash checked on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites that row rather than failing when it already exists.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f13842c1d6b778453093017daeac2394')");
      }

      // Drops every table this schema owns, then tells registered callbacks that data was
      // destroyed; the drop order does not matter because no table declares a foreign key.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `group_entity`");
        _db.execSQL("DROP TABLE IF EXISTS `Expense`");
        _db.execSQL("DROP TABLE IF EXISTS `group_member`");
        _db.execSQL("DROP TABLE IF EXISTS `activity`");
        _db.execSQL("DROP TABLE IF EXISTS `group_payment`");
        _db.execSQL("DROP TABLE IF EXISTS `debt`");
        _db.execSQL("DROP TABLE IF EXISTS `division_item`");
        // mCallbacks is null when no callback was added to the builder, so each loop over it is
        // guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file; it only forwards the event to registered
      // callbacks.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, including after creation or migration.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is stored before the tracker is initialized and before callbacks run, so
        // callbacks that query through this object find an open database with change tracking
        // already in place.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes Room's FTS content-sync triggers before migration steps run, so a migration that
      // alters tables does not trip over them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No work is needed after migrations because validation runs separately in onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Rebuilds the expected description of each table and compares it with what SQLite reports;
      // the first table that differs ends the check with a failure naming the entity class and
      // both descriptions, and only when all seven match does it return success.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity 9 matches the nine columns put below, so the map does not resize.
        final HashMap<String, TableInfo.Column> _columnsGroupEntity = new HashMap<String, TableInfo.Column>(9);
        // Column arguments are name, declared type, not-null flag, position in the primary key (0
        // when not part of it), default value and where the column definition came from; id at
        // position 1 is the sole key column of group_entity.
        _columnsGroupEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsGroupEntity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsGroupEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsGroupEntity.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsGroupEntity.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsGroupEntity.put("invite_id", new TableInfo.Column("invite_id", "TEXT", false, 0, null, 1));
        _columnsGroupEntity.put("currencies", new TableInfo.Column("currencies", "TEXT", true, 0, null, 1));
        _columnsGroupEntity.put("group_healths", new TableInfo.Column("group_healths", "TEXT", true, 0, null, 1));
        _columnsGroupEntity.put("sum_of_expenses", new TableInfo.Column("sum_of_expenses", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupEntity = new HashSet<TableInfo.Index>(0);
        // No foreign keys or indices are expected, so the empty sets must also match what
        // TableInfo.read finds; an index added by hand to the file would make the comparison fail.
        final TableInfo _infoGroupEntity = new TableInfo("group_entity", _columnsGroupEntity, _foreignKeysGroupEntity, _indicesGroupEntity);
        // TableInfo.read queries SQLite's table metadata for the named table; the lookup is
        // case-sensitive here, which is why "Expense" keeps its capital E in every statement.
        final TableInfo _existingGroupEntity = TableInfo.read(_db, "group_entity");
        // A mismatch in any column's type, nullability or key position returns at once, leaving
        // later tables unchecked.
        if (!_infoGroupEntity.equals(_existingGroupEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "group_entity(com.zalrilio.android.brusplit.models.GroupEntity).\n"
                  + " Expected:\n" + _infoGroupEntity + "\n"
                  + " Found:\n" + _existingGroupEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsExpense = new HashMap<String, TableInfo.Column>(10);
        _columnsExpense.put("activity_id", new TableInfo.Column("activity_id", "TEXT", true, 1, null, 1));
        _columnsExpense.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsExpense.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsExpense.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsExpense.put("creator_id", new TableInfo.Column("creator_id", "TEXT", true, 0, null, 1));
        _columnsExpense.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 0, null, 1));
        _columnsExpense.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, 1));
        _columnsExpense.put("from_id", new TableInfo.Column("from_id", "TEXT", true, 0, null, 1));
        _columnsExpense.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, 1));
        _columnsExpense.put("editable", new TableInfo.Column("editable", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExpense = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExpense = new HashSet<TableInfo.Index>(0);
        // The Expense table is keyed by activity_id, so each activity has at most one expense row.
        final TableInfo _infoExpense = new TableInfo("Expense", _columnsExpense, _foreignKeysExpense, _indicesExpense);
        final TableInfo _existingExpense = TableInfo.read(_db, "Expense");
        if (!_infoExpense.equals(_existingExpense)) {
          return new RoomOpenHelper.ValidationResult(false, "Expense(com.zalrilio.android.brusplit.models.Expense).\n"
                  + " Expected:\n" + _infoExpense + "\n"
                  + " Found:\n" + _existingExpense);
        }
        // group_member is keyed by id and group_id together, so one member id can appear once in
        // each group it belongs to.
        final HashMap<String, TableInfo.Column> _columnsGroupMember = new HashMap<String, TableInfo.Column>(12);
        _columnsGroupMember.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsGroupMember.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0, null, 1));
        _columnsGroupMember.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0, null, 1));
        _columnsGroupMember.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsGroupMember.put("self", new TableInfo.Column("self", "INTEGER", true, 0, null, 1));
        _columnsGroupMember.put("is_under_age", new TableInfo.Column("is_under_age", "INTEGER", true, 0, null, 1));
        _columnsGroupMember.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsGroupMember.put("balance", new TableInfo.Column("balance", "TEXT", true, 0, null, 1));
        // group_id carries key position 2 because it comes second in PRIMARY KEY(`id`,
        // `group_id`); swapping the positions would fail validation against a file built by
        // createAllTables.
        _columnsGroupMember.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 2, null, 1));
        _columnsGroupMember.put("amount_of_expenses", new TableInfo.Column("amount_of_expenses", "TEXT", true, 0, null, 1));
        _columnsGroupMember.put("pending_invite", new TableInfo.Column("pending_invite", "TEXT", false, 0, null, 1));
        _columnsGroupMember.put("pending_invite_from", new TableInfo.Column("pending_invite_from", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupMember = new TableInfo("group_member", _columnsGroupMember, _foreignKeysGroupMember, _indicesGroupMember);
        final TableInfo _existingGroupMember = TableInfo.read(_db, "group_member");
        if (!_infoGroupMember.equals(_existingGroupMember)) {
          return new RoomOpenHelper.ValidationResult(false, "group_member(com.zalrilio.android.brusplit.models.GroupMember).\n"
                  + " Expected:\n" + _infoGroupMember + "\n"
                  + " Found:\n" + _existingGroupMember);
        }
        final HashMap<String, TableInfo.Column> _columnsActivity = new HashMap<String, TableInfo.Column>(8);
        _columnsActivity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsActivity.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 0, null, 1));
        _columnsActivity.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, 1));
        _columnsActivity.put("from_id", new TableInfo.Column("from_id", "TEXT", true, 0, null, 1));
        _columnsActivity.put("activity_type", new TableInfo.Column("activity_type", "TEXT", true, 0, null, 1));
        _columnsActivity.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsActivity.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, null, 1));
        _columnsActivity.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivity = new HashSet<TableInfo.Index>(0);
        // activity has a single-column text key, matching the activity_id used as key by the
        // Expense and group_payment tables.
        final TableInfo _infoActivity = new TableInfo("activity", _columnsActivity, _foreignKeysActivity, _indicesActivity);
        final TableInfo _existingActivity = TableInfo.read(_db, "activity");
        if (!_infoActivity.equals(_existingActivity)) {
          return new RoomOpenHelper.ValidationResult(false, "activity(com.zalrilio.android.brusplit.models.ActivityEntity).\n"
                  + " Expected:\n" + _infoActivity + "\n"
                  + " Found:\n" + _existingActivity);
        }
        final HashMap<String, TableInfo.Column> _columnsGroupPayment = new HashMap<String, TableInfo.Column>(5);
        _columnsGroupPayment.put("activity_id", new TableInfo.Column("activity_id", "TEXT", true, 1, null, 1));
        _columnsGroupPayment.put("transaction_id", new TableInfo.Column("transaction_id", "TEXT", true, 0, null, 1));
        _columnsGroupPayment.put("to_id", new TableInfo.Column("to_id", "TEXT", true, 0, null, 1));
        _columnsGroupPayment.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 0, null, 1));
        _columnsGroupPayment.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupPayment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupPayment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupPayment = new TableInfo("group_payment", _columnsGroupPayment, _foreignKeysGroupPayment, _indicesGroupPayment);
        final TableInfo _existingGroupPayment = TableInfo.read(_db, "group_payment");
        if (!_infoGroupPayment.equals(_existingGroupPayment)) {
          return new RoomOpenHelper.ValidationResult(false, "group_payment(com.zalrilio.android.brusplit.models.GroupPayment).\n"
                  + " Expected:\n" + _infoGroupPayment + "\n"
                  + " Found:\n" + _existingGroupPayment);
        }
        // Key positions 1 to 4 follow the order of the debt table's PRIMARY KEY clause: group_id,
        // from_id, to_id, currency_code; amount is 0 as it is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsDebt = new HashMap<String, TableInfo.Column>(5);
        _columnsDebt.put("group_id", new TableInfo.Column("group_id", "TEXT", true, 1, null, 1));
        _columnsDebt.put("from_id", new TableInfo.Column("from_id", "TEXT", true, 2, null, 1));
        _columnsDebt.put("to_id", new TableInfo.Column("to_id", "TEXT", true, 3, null, 1));
        _columnsDebt.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 4, null, 1));
        _columnsDebt.put("amount", new TableInfo.Column("amount", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDebt = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDebt = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDebt = new TableInfo("debt", _columnsDebt, _foreignKeysDebt, _indicesDebt);
        final TableInfo _existingDebt = TableInfo.read(_db, "debt");
        if (!_infoDebt.equals(_existingDebt)) {
          return new RoomOpenHelper.ValidationResult(false, "debt(com.zalrilio.android.brusplit.models.DebtEntity).\n"
                  + " Expected:\n" + _infoDebt + "\n"
                  + " Found:\n" + _existingDebt);
        }
        // division_item has three columns, with member_id at key position 1 and activity_id at 2,
        // matching its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsDivisionItem = new HashMap<String, TableInfo.Column>(3);
        _columnsDivisionItem.put("debt", new TableInfo.Column("debt", "INTEGER", true, 0, null, 1));
        _columnsDivisionItem.put("member_id", new TableInfo.Column("member_id", "TEXT", true, 1, null, 1));
        _columnsDivisionItem.put("activity_id", new TableInfo.Column("activity_id", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDivisionItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDivisionItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDivisionItem = new TableInfo("division_item", _columnsDivisionItem, _foreignKeysDivisionItem, _indicesDivisionItem);
        final TableInfo _existingDivisionItem = TableInfo.read(_db, "division_item");
        if (!_infoDivisionItem.equals(_existingDivisionItem)) {
          return new RoomOpenHelper.ValidationResult(false, "division_item(com.zalrilio.android.brusplit.models.DivisionItemEntity).\n"
                  + " Expected:\n" + _infoDivisionItem + "\n"
                  + " Found:\n" + _existingDivisionItem);
        }
        // Reached only when all seven tables matched; a null message is allowed because success
        // needs no explanation.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f13842c1d6b778453093017daeac2394", "a3ad104a7ef4d03f1a2d5f7629d39175");
    // The file name and the callback built above go into the helper configuration; a null name in
    // the DatabaseConfiguration gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name).callback(_openCallback).build();
    // The factory chosen when the database was built decides which SQLite wrapper actually opens
    // the file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists the tables whose writes notify observers; there are no FTS shadow tables and no views,
   * so both maps stay empty.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "group_entity","Expense","group_member","activity","group_payment","debt","division_item");
  }

  /**
   * Deletes every row from all seven tables but keeps the schema and the room_master_table row.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below block on disk
    // I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes run in one transaction, so a failure partway leaves every table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `group_entity`");
      _db.execSQL("DELETE FROM `Expense`");
      _db.execSQL("DELETE FROM `group_member`");
      _db.execSQL("DELETE FROM `activity`");
      _db.execSQL("DELETE FROM `group_payment`");
      _db.execSQL("DELETE FROM `debt`");
      _db.execSQL("DELETE FROM `division_item`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; otherwise the deletes
      // roll back and the exception still propagates after this block.
      super.endTransaction();
      // A full checkpoint copies write-ahead-log pages into the main file so the VACUUM that
      // follows can shrink it; the returned cursor is closed at once as its rows are not needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so if the caller holds an outer transaction,
      // endTransaction leaves it open and the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the type converter classes its implementation needs, so Room can
   * check those converters were supplied when the database was built; six DAOs are listed.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(GroupsDao.class, GroupsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExpensesDao.class, ExpensesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupMemberDao.class, GroupMemberDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivitiesDao.class, ActivitiesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupPaymentsDao.class, GroupPaymentsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DebtsDao.class, DebtsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are declared, so the returned set is always empty.
   */
  @Override
  public Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns an empty list, so moving between schema versions relies only on migrations or fallback
   * settings given in the configuration.
   */
  @Override
  public List getAutoMigrations(Map autoMigrationSpecs) {
    return new ArrayList();
  }

  /**
   * Double-checked lazy creation: the unlocked read serves every call after the first, and the
   * second null check inside the lock stops two threads that both saw null from each building a
   * DAO.
   */
  @Override
  public GroupsDao getGroupsDao() {
    if (_groupsDao != null) {
      return _groupsDao;
    } else {
      synchronized(this) {
        if(_groupsDao == null) {
          _groupsDao = new GroupsDao_Impl(this);
        }
        // Returning inside the lock hands back the instance another thread may have just stored,
        // so every caller gets the same DAO.
        return _groupsDao;
      }
    }
  }

  /**
   * Same double-checked pattern as getGroupsDao, guarding _expensesDao with the lock on this
   * database object.
   */
  @Override
  public ExpensesDao getExpensesDao() {
    if (_expensesDao != null) {
      return _expensesDao;
    } else {
      synchronized(this) {
        if(_expensesDao == null) {
          _expensesDao = new ExpensesDao_Impl(this);
        }
        return _expensesDao;
      }
    }
  }

  /**
   * Same double-checked pattern, guarding _groupMemberDao; all six getters share one lock, so
   * creating one DAO briefly blocks creation of the others.
   */
  @Override
  public GroupMemberDao getGroupMemberDao() {
    if (_groupMemberDao != null) {
      return _groupMemberDao;
    } else {
      synchronized(this) {
        if(_groupMemberDao == null) {
          _groupMemberDao = new GroupMemberDao_Impl(this);
        }
        return _groupMemberDao;
      }
    }
  }

  /**
   * Same double-checked pattern for the activities DAO.
   */
  @Override
  public ActivitiesDao getActivitiesDao() {
    if (_activitiesDao != null) {
      return _activitiesDao;
    } else {
      synchronized(this) {
        if(_activitiesDao == null) {
          _activitiesDao = new ActivitiesDao_Impl(this);
        }
        return _activitiesDao;
      }
    }
  }

  /**
   * Same double-checked pattern for the group payments DAO.
   */
  @Override
  public GroupPaymentsDao getGroupPaymentsDao() {
    if (_groupPaymentsDao != null) {
      return _groupPaymentsDao;
    } else {
      synchronized(this) {
        if(_groupPaymentsDao == null) {
          _groupPaymentsDao = new GroupPaymentsDao_Impl(this);
        }
        return _groupPaymentsDao;
      }
    }
  }

  /**
   * Same double-checked pattern for the debts DAO; no getter here returns a DAO dedicated to
   * division_item.
   */
  @Override
  public DebtsDao getDebtsDao() {
    if (_debtsDao != null) {
      return _debtsDao;
    } else {
      synchronized(this) {
        if(_debtsDao == null) {
          _debtsDao = new DebtsDao_Impl(this);
        }
        return _debtsDao;
      }
    }
  }
}
