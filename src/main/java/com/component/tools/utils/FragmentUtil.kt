package com.component.tools.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

object FragmentUtil {
    const val TAG = "FragmentUtil"

    /**
     * 对fragment执行移除
     */
    fun remove(fragmentManager: FragmentManager, fragment: Fragment) {
        val ft = fragmentManager.beginTransaction()
        // Only an added fragment is removed; otherwise the transaction is never committed.
        if (fragment.isAdded) {
            ft.remove(fragment)
            ft.commit()
        }
    }

    /**
     * 对fragment执行显示（不带动画）
     */
    fun show(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        tag: String = ""
    ) {
        show(fragmentManager, fragment, containerId, tag, 0, 0)
    }

    /**
     * 对fragment执行显示
     */
    fun show(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        tag: String = "",
        enterAnim: Int = 0,
        exitAnim: Int = 0
    ) {
        val ft = fragmentManager.beginTransaction()
        // Custom animations apply only when both ids are nonzero, and the pop animations stay
        // zero. They are set first: they apply only to the operations added after them.
        if (enterAnim != 0 && exitAnim != 0) {
            ft.setCustomAnimations(enterAnim, exitAnim, 0, 0)
        }
        // An already-added fragment is re-attached rather than added again, because adding it
        // twice throws.
        if (fragment.isAdded) {
            ft.attach(fragment)
        } else {
            // An empty tag is passed as null, so the fragment gets no tag.
            if (tag.isEmpty()) {
                ft.add(containerId, fragment, null)
            } else {
                ft.add(containerId, fragment, tag)
            }
        }
        ft.commit()
    }
}
