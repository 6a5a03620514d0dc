/*
 * Contract for a scene that can add its view into a parent container and navigate from a context.
 */
package com.component.scenesLib.base;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.common.function.ResultConsumer;

public interface IScenes {

    /**
     * Static no-op bodies that implementations can forward to; neither of them calls the consumer.
     */
    public final static class DefaultImpls {
        public static void addScenesView(IScenes scenes, FragmentActivity activity, ViewGroup parent, ResultConsumer<Boolean> consumer) {
        }

        public static void jump(IScenes scenes, Context context) {
        }
    }

    void addScenesView(FragmentActivity activity, ViewGroup parent, ResultConsumer<Boolean> consumer);

    void jump(Context context);
}
