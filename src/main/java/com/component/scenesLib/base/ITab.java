package com.component.scenesLib.base;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.core.Observable;

/**
 * A component's tab: its icon, title, route scheme and type, and the page it shows.
 */
public interface ITab {
    int getResId();

    String getTabName();

    String getScheme();

    int getType();

    void click();

    /** The page when it is at hand, else null: it is then loaded from getFragmentObservable. */
    Fragment getFragment();

    Observable<Fragment> getFragmentObservable();
}
