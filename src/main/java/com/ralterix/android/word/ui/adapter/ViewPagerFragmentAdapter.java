/*
 * Supplies a fixed list of fragment instances to a ViewPager2. Each page is identified by its
 * fragment's hashCode, and the adapter remembers the ids of the fragments it has created.
 */
package com.ralterix.android.word.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerFragmentAdapter extends FragmentStateAdapter {

    public final ArrayList fragments;
    public final ArrayList itemIds;

    @Override
    public final boolean containsItem(long j) {
        // True only for ids recorded by createFragment; the long is boxed to Long so it matches
        // the stored entries.
        return itemIds.contains(j);
    }

    @Override
    public final Fragment createFragment(int i) {
        Fragment fragment2 = (Fragment) fragments.get(i);
        itemIds.add(Long.valueOf(fragment2.hashCode()));
        return fragment2;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final long getItemId(int i) {
        // The id is the fragment's hashCode, the same value that createFragment records.
        return ((Fragment) fragments.get(i)).hashCode();
    }

    public ViewPagerFragmentAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List list) {
        super(fragmentManager, lifecycle);
        this.fragments = new ArrayList();
        this.itemIds = new ArrayList();
        this.fragments.addAll(list);
    }
}
