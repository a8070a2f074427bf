package com.renvanix.hualu.fragment.mine;

import com.renvanix.hualu.base.BaseFragment;

/**
 * The "mine" side panel. MineFragment only declares a field of this type and never creates it, so
 * the class has no content of its own.
 */
public class MineLeftFragment extends BaseFragment {
}
