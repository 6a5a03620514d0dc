package com.component.scenesturbo;

import androidx.fragment.app.Fragment;

/**
 * The page that each Wi-Fi component's scheme routes to. The real pages belong to modules that
 * are not in this code, so this one shows nothing of its own.
 */
public class PageFragment extends Fragment {
}
