/*
 * Maps AccountTypeBean objects to the ACCOUNT_TYPE_BEAN SQLite table for greenDAO. It creates and
 * drops the table, binds an entity's five fields to statement parameters, rebuilds entities from
 * cursor rows, and writes the row id back after insert. The table columns, bind parameters and
 * cursor reads all follow the Properties indices 0 to 4. Every field except the id is stored as
 * TEXT, including date and amount.
 */
package com.calsavan.zmdk.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.calsavan.zmdk.mvp.http.entity.AccountTypeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class AccountTypeBeanDao extends AbstractDao<AccountTypeBean, Long> {

    public static final String TABLENAME = "ACCOUNT_TYPE_BEAN";

    /**
     * Properties of entity AccountTypeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Index 0 is the primary key in the _id column; these indices fix the column order every
         * read below uses.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property accountType = new Property(1, String.class, "accountType", false, "ACCOUNT_TYPE");
        public final static Property accountDesc = new Property(2, String.class, "accountDesc", false, "ACCOUNT_DESC");
        public final static Property accountDate = new Property(3, String.class, "accountDate", false, "ACCOUNT_DATE");
        public final static Property accountAmount = new Property(4, String.class, "accountAmount", false, "ACCOUNT_AMOUNT");
    }


    public AccountTypeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the SQL becomes CREATE TABLE IF NOT EXISTS, so it can run against
        // an existing table without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT_TYPE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ACCOUNT_TYPE\" TEXT," + // 1: accountType
                "\"ACCOUNT_DESC\" TEXT," + // 2: accountDesc
                "\"ACCOUNT_DATE\" TEXT," + // 3: accountDate
                "\"ACCOUNT_AMOUNT\" TEXT);"); // 4: accountAmount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes SQLite raise an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT_TYPE_BEAN\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, AccountTypeBean entity) {
        // Bindings are cleared because the statement is reused; any null field is then left
        // unbound, which SQLite reads as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind parameters are 1-based, so Property index 0 maps to parameter 1. A null id
            // stays unbound, and AUTOINCREMENT assigns the next row id on insert.
            stmt.bindLong(1, id);
        }
 
        String accountType = entity.getAccountType();
        if (accountType != null) {
            stmt.bindString(2, accountType);
        }
 
        String accountDesc = entity.getAccountDesc();
        if (accountDesc != null) {
            stmt.bindString(3, accountDesc);
        }
 
        String accountDate = entity.getAccountDate();
        if (accountDate != null) {
            stmt.bindString(4, accountDate);
        }
 
        String accountAmount = entity.getAccountAmount();
        if (accountAmount != null) {
            stmt.bindString(5, accountAmount);
        }
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AccountTypeBean entity) {
        // This is the same binding for the platform SQLiteStatement, so both overloads must change
        // together when a column is added.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String accountType = entity.getAccountType();
        if (accountType != null) {
            stmt.bindString(2, accountType);
        }
 
        String accountDesc = entity.getAccountDesc();
        if (accountDesc != null) {
            stmt.bindString(3, accountDesc);
        }
 
        String accountDate = entity.getAccountDate();
        if (accountDate != null) {
            stmt.bindString(4, accountDate);
        }
 
        String accountAmount = entity.getAccountAmount();
        if (accountAmount != null) {
            stmt.bindString(5, accountAmount);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row, and the key is the first
        // of them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public AccountTypeBean readEntity(Cursor cursor, int offset) {
        // Each field is read at offset plus its Property index, with SQL NULL becoming Java null;
        // with offset 0, accountDate comes from column 3.
        AccountTypeBean bean = new AccountTypeBean(// 
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accountType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // accountDesc
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // accountDate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // accountAmount
        );
        return bean;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AccountTypeBean bean, int offset) {
        // Overwrites every field of an existing bean in place, setting a field to null when its
        // column is NULL.
        bean.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        bean.setAccountType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        bean.setAccountDesc(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        bean.setAccountDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        bean.setAccountAmount(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(AccountTypeBean bean, long rowId) {
        // The SQLite row id becomes the bean's id, so a bean inserted with a null id comes back
        // holding its key.
        bean.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(AccountTypeBean bean) {
        // A null bean yields a null key instead of throwing.
        if(bean != null) {
            return bean.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AccountTypeBean bean) {
        return bean.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
