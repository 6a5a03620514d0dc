/*
 * Hosts a routed fragment: initView makes the system UI immersive, then initData builds the
 * fragment from the intent's route extra and shows it, or else pops the back stack or closes.
 */
package com.talvalix.compent_ui.activity

import android.izctsgf.ilctspark.R
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.base.ui.activity.BaseActivity
import com.component.tools.utils.FragmentUtil
import com.component.tools.utils.SystemUiUtil

class ContainerActivity : BaseActivity() {
    override fun initView(savedInstanceState: Bundle?) {
        SystemUiUtil.immersiveSystemUi(window)
        val toolbar = findViewById<Toolbar>(R.id.jnw)
    }

    /**
     * 根据 component:path 显示对应的 fragment，没有时回退或关闭页面
     */
    override fun initData() {
        val intent = intent
        var fragment: Fragment? = null
        intent.extras?.let {
            val path = it.getString("component:path")
            if (path != null) {
                // Removed first so the route key is not forwarded along with the remaining extras.
                it.remove("component:path")
                // as? gives null when the route yields no Fragment, which sends control to the
                // fallback branches below.
                fragment = ARouter.getInstance().build(path).with(it).navigation() as? Fragment
            }
        }
        // Copied into a val because a var captured and changed in a lambda cannot be smart-cast.
        val target = fragment
        if (target != null) {
            FragmentUtil.show(supportFragmentManager, target, android.R.id.content)
        } else if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }
}
