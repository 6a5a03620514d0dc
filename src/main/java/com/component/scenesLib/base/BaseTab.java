/*
 * Adapts a ComponentsData to the ITab contract: the resource id, name, scheme and type getters
 * read straight from the held data, while the fragment comes from a FragmentObservable built from
 * the scheme.
 */
package com.component.scenesLib.base;

import androidx.fragment.app.Fragment;

import com.common.ui.fragment.FragmentObservable;
import com.component.scenesLib.bean.ComponentsData;

import io.reactivex.rxjava3.core.Observable;

public final class BaseTab implements ITab {
    private Fragment showFragment;
    private ComponentsData componentsData;

    public BaseTab(ComponentsData componentsData) {
        this.componentsData = componentsData;
    }

    public final ComponentsData getComponentsData() {
        return this.componentsData;
    }

    public final void setComponentsData(ComponentsData componentsData) {
        this.componentsData = componentsData;
    }

    public final Fragment getShowFragment() {
        return this.showFragment;
    }

    public final void setShowFragment(Fragment showFragment) {
        this.showFragment = showFragment;
    }

    /**
     * Every data-backed getter dereferences componentsData, so passing null to the constructor or
     * setter makes these calls throw NullPointerException.
     */
    @Override // com.component.scenesLib.base.ITab
    public int getResId() {
        return this.componentsData.getTabResId();
    }

    @Override // com.component.scenesLib.base.ITab
    public String getTabName() {
        return this.componentsData.getTabName();
    }

    @Override // com.component.scenesLib.base.ITab
    public String getScheme() {
        return this.componentsData.getScheme();
    }

    @Override // com.component.scenesLib.base.ITab
    public int getType() {
        return this.componentsData.getType();
    }

    @Override // com.component.scenesLib.base.ITab
    public void click() {
    }

    /**
     * Returns null even after setShowFragment; the fragment is offered only through
     * getFragmentObservable.
     */
    @Override // com.component.scenesLib.base.ITab
    public Fragment getFragment() {
        return null;
    }

    /**
     * A new FragmentObservable is built on each call from the current scheme, so a later
     * setComponentsData changes the scheme passed to the observables made after it.
     */
    @Override // com.component.scenesLib.base.ITab
    public Observable<Fragment> getFragmentObservable() {
        return new FragmentObservable(getScheme());
    }
}
