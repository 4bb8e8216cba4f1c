/*
 * Exposes the product option sheet's eleven views as typed fields and carries two bindable
 * variables, a dialog and a Context. Subclasses implement setDialog and setContext and write the
 * views. The getters return whatever those setters stored, or null before any call. The static
 * inflate methods create the layout without a parent and return that subclass.
 */
package com.raldavik.raldavik.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldavik.raldavik.widget.dialog.BuildInProductOptionDialog;

import com.raldavik.townew.R;

/**
 * Views of dialog_product_option, the option sheet of BuildInProductOptionDialog, plus the
 * dialog and context variables that fill the cover, price, starting quantity and option list.
 */
public abstract class DialogProductOptionBinding extends ViewDataBinding {
  /**
   * Like buyButton, confirmButton, reduceButton and totalCount, this control is a plain TextView.
   * This class only holds the reference.
   */
  @NonNull
  public final TextView addText;

  @NonNull
  public final TextView buyButton;

  @NonNull
  public final ImageView closeButton;

  /**
   * One of two RecyclerViews, the other being optionList. They are separate fields and must not be
   * swapped when the subclass hands over its slots.
   */
  @NonNull
  public final RecyclerView combinationList;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final TextView outOfStockText;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView reduceButton;

  @NonNull
  public final TextView totalCount;

  /**
   * Protected so the subclass setter can write it directly. getDialog returns it, null until set.
   */
  @Bindable
  protected BuildInProductOptionDialog mDialog;

  /**
   * Holds only the bound variable; getContext below returns this field, not a Context taken from
   * the root view.
   */
  @Bindable
  protected Context mContext;

  /**
   * Parameters follow the fields in alphabetical order. Seven are TextViews, so the compiler
   * cannot catch two of them passed in swapped positions.
   */
  protected DialogProductOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView addText
      , TextView buyButton
      , ImageView closeButton
      , RecyclerView combinationList
      , TextView confirmButton
      , ImageView cover
      , RecyclerView optionList
      , TextView outOfStockText
      , TextView price
      , TextView reduceButton
      , TextView totalCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addText = addText;
    this.buyButton = buyButton;
    this.closeButton = closeButton;
    this.combinationList = combinationList;
    this.confirmButton = confirmButton;
    this.cover = cover;
    this.optionList = optionList;
    this.outOfStockText = outOfStockText;
    this.price = price;
    this.reduceButton = reduceButton;
    this.totalCount = totalCount;
  }

  /**
   * Any bindable value assigned here is read only when the subclass next executes its bindings.
   */
  public abstract void setDialog(@Nullable BuildInProductOptionDialog dialog);

  @Nullable
  public BuildInProductOptionDialog getDialog() {
    return mDialog;
  }

  public abstract void setContext(@Nullable Context context);

  @Nullable
  public Context getContext() {
    return mContext;
  }

  @NonNull
  public static DialogProductOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProductOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached, so the caller must attach the root.
    return ViewDataBinding.<DialogProductOptionBinding>inflateInternal(inflater, R.layout.dialog_product_option, null, false, component);
  }
}
