/*
 * Abstract base for the app's fragments, fixing the order of view setup and passing visibility
 * changes on to hooks. onCreateView runs createView, records the host activity, binds annotated
 * fields, then calls initView and initData. setUserVisibleHint calls loadData through lazyLoad
 * when the fragment becomes visible and calls onInvisible otherwise.
 */
package com.lanreza.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    protected View rootView;
    /**
     * Static, so every subclass instance shares one value: the activity of whichever fragment most
     * recently ran onCreateView.
     */
    protected static Activity hostActivity;
    public final String className = getClass().getName();
    protected boolean hasLoaded;

    /**
     * 当View创建完成之后调用
     */
    public abstract void initView();

    /**
     * Mirrors the last visibility seen by setUserVisibleHint; it stays false until that method is
     * first called.
     */
    protected boolean isVisibleToUser;

    protected abstract void loadData();

    protected abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // createView must assign rootView here, because the binding below and the return value
        // both read it.
        createView(inflater, container, savedInstanceState);
        hostActivity = getActivity();
        // Binding comes before initView and initData so the annotated fields those hooks use are
        // already filled.
        ButterKnife.bind(this, rootView);
        initView();
        initData();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The flag follows getUserVisibleHint(), not the argument. lazyLoad runs on every call
        // where getUserVisibleHint() is true, so loadData may run repeatedly.
        if (this.getUserVisibleHint()) {
            this.isVisibleToUser = true;
            lazyLoad();
        } else {
            this.isVisibleToUser = false;
            onInvisible();
        }
    }


    /**
     * 加载要显示的数据
     */
    protected void lazyLoad() {
        loadData();
    }

    /**
     * 当不可见时进行回调
     */
    protected void onInvisible() {
    }


    /**
     * Subclasses inflate their layout here and store it in rootView; they should not attach it to
     * the container, since onCreateView returns it to the framework.
     */
    protected abstract void createView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState);

}
