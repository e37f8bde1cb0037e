/*
 * Hosts four pages in the flHome frame behind a row of four tab labels, with the fragments and
 * tabs arrays sharing index order: PlayProFragment, PlayUriFragment, EditVideoFragment,
 * ToolFragment. initView must fill tabs before it calls showTab, because showTab colours tabs[i]
 * for every slot of fragments. A page is created and added only the first time it is chosen. After
 * that it is kept and only shown or hidden, so each page keeps its state between switches.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.EditVideoFragment;
import flc.ast.fragment.PlayProFragment;
import flc.ast.fragment.PlayUriFragment;
import flc.ast.fragment.ToolFragment;

import qcxx.btswt.yxsp.R;

/**
 * Launcher: a tab bar over the cast, link, edit and tool pages. Pages are added once, on first
 * use, and then switched by hiding the others, as VideoBeautifyActivity switches its tabs.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * One slot per tab, in the same order as tabs; a slot stays null until that page is first
     * shown.
     */
    private final Fragment[] fragments = new Fragment[4];

    private TextView[] tabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        tabs = new TextView[]{mDataBinding.tvHomePro, mDataBinding.tvHomeUri, mDataBinding.tvHomeEdit, mDataBinding.tvHomeTool};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        // Page 0 opens first, and its label gets the chosen colour.
        showTab(0);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvHomePro:
                showTab(0);
                break;
            case R.id.tvHomeUri:
                showTab(1);
                break;
            case R.id.tvHomeEdit:
                showTab(2);
                break;
            case R.id.tvHomeTool:
                showTab(3);
                break;
        }
    }

    /**
     * Hides every page already added, colours the chosen label blue and the others grey, adds the
     * chosen page if it was never created, then shows it, all in one commit. For example,
     * showTab(2) with only page 0 open hides page 0 and adds a new EditVideoFragment.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
            tabs[i].setTextColor(Color.parseColor(i == index ? "#03A9F4" : "#9C9C9C"));
        }
        if (fragments[index] == null) {
            // Any index other than 0, 1 or 2 falls through to ToolFragment.
            fragments[index] = index == 0 ? new PlayProFragment() : index == 1 ? new PlayUriFragment()
                    : index == 2 ? new EditVideoFragment() : new ToolFragment();
            transaction.add(R.id.flHome, fragments[index]);
        }
        transaction.show(fragments[index]);
        transaction.commit();
    }
}
