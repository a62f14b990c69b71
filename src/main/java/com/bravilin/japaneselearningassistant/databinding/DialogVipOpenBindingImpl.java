/*
 * Binds a GoodInfo to the dialog_vip_open layout: its name goes into the TextView at slot 1 and
 * its price into tvMoney. setGoodInfo, or setVariable with BR.goodInfo, stores the object, sets
 * dirty bit 0x1 and requests a rebind, and executeBindings later reads both strings and writes
 * them. Bit 0x2 stands for a full invalidation and forces the same write. The pay button, the
 * hour, minute and second texts, the close icon and the agree row are only handed to the base
 * class and get nothing bound here.
 */
package com.bravilin.japaneselearningassistant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravilin.japaneselearningassistant.BR;
import com.bravilin.japaneselearningassistant.R;

/**
 * Shows the good's name and, in tvMoney, its price.
 */
public class DialogVipOpenBindingImpl extends DialogVipOpenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id but no expression its slot in the bindings array, 3 to 8,
        // after the root, the name text and tvMoney in slots 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_pay, 3);
        sViewsWithIds.put(R.id.hour, 4);
        sViewsWithIds.put(R.id.ic_close, 5);
        sViewsWithIds.put(R.id.ll_agree, 6);
        sViewsWithIds.put(R.id.minute, 7);
        sViewsWithIds.put(R.id.second, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogVipOpenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 2 for the views with expressions and 3 to 8 for the views found by id
        // only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogVipOpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the base constructor in its parameter order, not in slot order; tvMoney sits
        // in slot 2 but is passed last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.tvMoney.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so the first pass writes both
                // texts even before any GoodInfo is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.goodInfo == variableId) {
            setGoodInfo((com.welsalia.common.data.bean.GoodInfo) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodInfo(@Nullable com.welsalia.common.data.bean.GoodInfo GoodInfo) {
        this.mGoodInfo = GoodInfo;
        synchronized(this) {
            // Set under the lock that executeBindings uses to take and clear the flags, so the
            // change cannot be lost between the two.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that goodInfo changed; requestRebind schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(BR.goodInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so one pass uses a single GoodInfo even if setGoodInfo runs
        // meanwhile.
        com.welsalia.common.data.bean.GoodInfo goodInfo = mGoodInfo;
        java.lang.String goodInfoName = null;
        java.lang.String goodInfoPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null GoodInfo both strings stay null, and both views are given null text
                // instead of keeping the old values.
                if (goodInfo != null) {
                    // read goodInfo.name
                    goodInfoName = goodInfo.getName();
                    // read goodInfo.price
                    goodInfoPrice = goodInfo.getPrice();
                }
        }
        // Both texts are written whenever either bit is set. A GoodInfo whose price changes
        // without a new setGoodInfo call is not rewritten, because onFieldChange always returns
        // false and no field of GoodInfo is observed.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, goodInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, goodInfoPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
