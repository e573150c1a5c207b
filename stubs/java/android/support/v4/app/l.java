/*
 * Stand-in for the support library's Fragment, under the short name the app calls it by: an
 * android.app.Fragment whose short-named members are the framework's own. Each lifecycle call
 * reaches a subclass once, whether it overrides the framework name or the short one.
 */
package android.support.v4.app;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class l extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container, savedInstanceState);
    }

    /** onCreateView */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        b(savedInstanceState);
    }

    /** onActivityCreated */
    public void b(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        p();
    }

    /** onResume */
    public void p() {
    }

    @Override
    public void onPause() {
        super.onPause();
        q();
    }

    /** onPause */
    public void q() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        e();
    }

    /** onDestroyView */
    public void e() {
    }

    /** setUserVisibleHint */
    public void d(boolean isVisibleToUser) {
        setUserVisibleHint(isVisibleToUser);
    }

    /** getUserVisibleHint */
    public boolean n() {
        return getUserVisibleHint();
    }

    /** getActivity */
    public final Activity h() {
        return getActivity();
    }

    /** setArguments */
    public void g(Bundle args) {
        setArguments(args);
    }

    /** getArguments */
    public final Bundle g() {
        return getArguments();
    }

    /** getResources */
    public final Resources k_() {
        return getResources();
    }

    /** getChildFragmentManager */
    public final FragmentManager k() {
        return getChildFragmentManager();
    }

    /** startActivity */
    public void a(Intent intent) {
        startActivity(intent);
    }
}
