/*
 * Loads users for a paged list in two stages: requestUsers asks the view's RxPermissions for
 * external-storage write access, and only a grant leads to requestFromModel. requestFromModel
 * sends the model the id of the last user loaded so far, plus whether to evict the cache. The
 * returned page replaces the shared mUsers list on refresh or is appended to it otherwise, and the
 * adapter is then notified. lastUserId and isFirst persist across calls, so the order of calls
 * decides which page is fetched next and whether the cache is used.
 */
package com.calsavan.zmdk.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.calsavan.zmdk.mvp.contract.PermissionContract;
import com.calsavan.zmdk.mvp.http.entity.User;
import com.calsavan.zmdk.utils.RxUtils;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * The users list: once the storage permission (for the cache) is granted, loads the users a page
 * at a time into the list the screen's adapter shows. The first load may come from the cache; a
 * later pull-to-refresh evicts it.
 */
public class UserPresenter extends BasePresenter<PermissionContract.Model, PermissionContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /**
     * Filled and cleared in place, never replaced, so the adapter only has to be notified, not
     * handed a new list.
     */
    List<User> mUsers;
    RecyclerView.Adapter mAdapter;
    /**
     * Paging cursor: the id of the last user in the latest non-empty page, with 0 meaning start
     * from the beginning.
     */
    private int lastUserId = 0;
    /**
     * True only until the first request reaches the model, so that first load keeps the cache even
     * though it is a refresh.
     */
    private boolean isFirst = true;

    public UserPresenter(PermissionContract.Model model, PermissionContract.View rootView) {
        super(model, rootView);
    }

    public void requestUsers(boolean pullToRefresh) {
        mRootView.getRxPermissions().request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                mRootView.onPermissionGranted();
                requestFromModel(pullToRefresh);
            } else {
                mRootView.onPermissionDenied();
            }
        });
    }

    /**
     * For example, the first call with pullToRefresh true sends cursor 0 and evictCache false. A
     * later pull sends 0 and true. A scroll load (false) keeps the current cursor and sends false.
     */
    private void requestFromModel(boolean pullToRefresh) {
        if (pullToRefresh) {
            lastUserId = 0;
        }
        boolean evictCache = pullToRefresh && !isFirst;
        // Cleared before the request completes, so a first load that fails still counts as the
        // first one.
        isFirst = false;
        mModel.getUserList(lastUserId, evictCache).compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<List<User>>(mErrorHandler) {
                    @Override
                    public void onNext(List<User> users) {
                        // The list is cleared only when the new page has arrived, so old rows stay
                        // on screen while a refresh is in flight.
                        if (pullToRefresh) {
                            mUsers.clear();
                        }
                        // An empty page leaves the cursor unchanged, so the next scroll load asks
                        // for the same position again.
                        if (!users.isEmpty()) {
                            lastUserId = users.get(users.size() - 1).getId();
                        }
                        mUsers.addAll(users);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.mUsers = null;
        this.mAdapter = null;
    }
}
