/*
 * Base for components whose subclasses supply a ComponentsData through getData(). Construction
 * wraps that data in a DefaultScene and a BaseTab, which callers reach through getScene and getTab
 * or replace with the setters.
 */
package com.component.scenesLib.base;

import com.component.scenesLib.bean.ComponentsData;
import com.component.scenesLib.real.DefaultScene;

public abstract class AbsComponent {
    public static final String TAG = "AbsComponent";
    public static final Companion Companion = new Companion();
    private IScenes scene;
    private ITab tab;

    public abstract ComponentsData getData();

    /**
     * getData() runs here before any subclass field initializer, so it must not depend on subclass
     * state.
     */
    public AbsComponent() {
        bindScene();
        bindTab();
    }

    public final IScenes bindScene() {
        this.scene = new DefaultScene(getData());
        return this.scene;
    }

    public final ITab bindTab() {
        this.tab = new BaseTab(getData());
        return this.tab;
    }

    public final IScenes getScene() {
        return this.scene;
    }

    public final void setScene(IScenes scene) {
        this.scene = scene;
    }

    public final ITab getTab() {
        return this.tab;
    }

    public final void setTab(ITab tab) {
        this.tab = tab;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
