/*
 * Handles clicks for two kinds of target, chosen by the integer type. Type 0 treats the target as
 * a DepIntelListActivity and opens the category picker with its current categories. Any other type
 * treats the target as a Counter and raises its count by one. The target must match the type, or
 * the cast throws ClassCastException.
 */
package app.dep.intel;

import android.content.Intent;
import android.view.View;

import com.cymedor.android.features.dep.DepIntelCategoriesActivity;
import com.cymedor.android.features.dep.DepIntelListActivity;
import com.cymedor.android.features.dep.DepIntelListViewModel;

import counter.Counter;

import java.util.ArrayList;
import java.util.List;

public final class DepIntelClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public DepIntelClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                DepIntelListActivity depIntelListActivity = (DepIntelListActivity) target;
                int stable = DepIntelListActivity.stable;
                List depIntelCategories = ((DepIntelListViewModel) depIntelListActivity.getViewModel()).getDepIntelCategories();
                // Throws NullPointerException here if the view model returned null, before any
                // intent is built.
                depIntelCategories.getClass();
                Intent intent = new Intent(depIntelListActivity, DepIntelCategoriesActivity.class);
                intent.putParcelableArrayListExtra("dep_intel_categories", new ArrayList<>(depIntelCategories));
                // A result for this launch comes back with request code 20122.
                depIntelListActivity.startActivityForResult(intent, 20122);
                break;
            default:
                // Steps the counter up until it reaches its maximum.
                Counter counter = (Counter) target;
                int count = counter.count;
                // At the limit nothing changes and onCountChanged is not called. For example,
                // count 4 with maxCount 5 becomes 5, and the next click leaves it at 5.
                if (count >= counter.maxCount) {
                    break;
                }
                int next = count + 1;
                counter.count = next;
                counter.onCountChanged();
                break;
        }
    }
}
