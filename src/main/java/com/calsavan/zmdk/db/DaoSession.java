/*
 * Holds one AccountTypeBeanDao bound to its own copy of the registered DAO config, whose identity
 * scope follows the session's type. It registers that DAO so generic session operations on
 * AccountTypeBean route to it.
 */
package com.calsavan.zmdk.db;

import com.calsavan.zmdk.mvp.http.entity.AccountTypeBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig daoConfig;
    private final AccountTypeBeanDao accountTypeBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives each session its own identity scope instead of sharing the master's
        // config.
        daoConfig = daoConfigMap.get(AccountTypeBeanDao.class).clone();
        daoConfig.initIdentityScope(type);

        accountTypeBeanDao = new AccountTypeBeanDao(daoConfig, this);

        registerDao(AccountTypeBean.class, accountTypeBeanDao);
    }
    
    public AccountTypeBeanDao getAccountTypeBeanDao() {
        return accountTypeBeanDao;
    }

}
