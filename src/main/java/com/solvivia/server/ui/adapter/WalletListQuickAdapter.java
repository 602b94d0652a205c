package com.solvivia.server.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solvivia.server.R;
import com.solvivia.server.http.bean.WalletListRecordData;

public class WalletListQuickAdapter extends BaseQuickAdapter<WalletListRecordData, BaseViewHolder> {
    //构造
    public WalletListQuickAdapter() {
        super(R.layout.item_wallet_list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, WalletListRecordData item) {
        // Type 1 amounts use one color and every other type uses another; the amount text is the
        // same in both branches.
        if (1 == item.getType()) {
            helper.setTextColor(R.id.price, mContext.getColor(R.color.color_FF3300));
            helper.setText(R.id.price, item.getAmount());
        } else {
            helper.setTextColor(R.id.price, mContext.getColor(R.color.global_color_common_black_222222));
            helper.setText(R.id.price, item.getAmount());
        }

        // Any pending or finished Glide load on the logo is cleared first, so a recycled row
        // cannot show an image from an earlier item.
        Glide.with(mContext).clear(helper.<ImageView>getView(R.id.logo));
        // The dispatch code must be non-null, because a switch on a null String throws
        // NullPointerException. Every branch sets the same title, tip and time texts and differs
        // only in how the logo is filled.
        switch (item.getDispatchType()) {
            case "D01":
                // D01 gets the repair icon; D02 to D09 and C01 all use the d02 drawable.
                helper.setImageResource(R.id.logo, R.drawable.repairicon);
                helper.setText(R.id.title, item.getShowName());
                helper.setText(R.id.tip, item.getDispatchTypeStr());
                helper.setText(R.id.time, item.getCreateTime());
                break;
            case "D02":
                helper.setImageResource(R.id.logo, R.drawable.d02);
                helper.setText(R.id.title, item.getShowName());
                helper.setText(R.id.tip, item.getDispatchTypeStr());
                helper.setText(R.id.time, item.getCreateTime());
                break;
            case "D03":
                helper.setImageResource(R.id.logo, R.drawable.d02);
                helper.setText(R.id.title, item.getShowName());
                helper.setText(R.id.tip, item.getDispatchTypeStr());
                helper.setText(R.id.time, item.getCreateTime());

                break;
            case "D04":
                helper.setImageResource(R.id.logo, R.drawable.d02);
                helper.setText(R.id.title, item.getShowName());
                helper.setText(R.id.tip, item.getDispatchTypeStr());
                helper.setText(R.id.time, item.getCreateTime());
                break;
            case "D05":
                helper.setImageResource(R.id.logo, R.drawable.d02);
                helper.setText(R.id.title, item.getShowName());
                helper.setText(R.id.tip, item.getDispatchTypeStr());
                helper.setText(R.id.time, item.getCreateTime());
                break;
            case "D06":
                helper.setImageResource(R.id.logo, R.drawable.d02);
                helper.setText(R.id.title, item.getShowName());
                helper.setText(R.id.tip, item.getDispatchTypeStr());
                helper.setText(R.id.time, item.getCreateTime());
                break;
            case "D07":
                helper.setImageResource(R.id.logo, R.drawable.d02);
                helper.setText(R.id.title, item.getShowName());
                helper.setText(R.id.tip, item.getDispatchTypeStr());
                helper.setText(R.id.time, item.getCreateTime());
                break;
            case "D08":
                helper.setImageResource(R.id.logo, R.drawable.d02);
                helper.setText(R.id.title, item.getShowName());
                helper.setText(R.id.tip, item.getDispatchTypeStr());
                helper.setText(R.id.time, item.getCreateTime());
                break;
            case "D09":
                helper.setImageResource(R.id.logo, R.drawable.d02);
                helper.setText(R.id.title, item.getShowName());
                helper.setText(R.id.tip, item.getDispatchTypeStr());
                helper.setText(R.id.time, item.getCreateTime());
                break;
            case "C01":
                helper.setImageResource(R.id.logo, R.drawable.d02);
                helper.setText(R.id.title, item.getShowName());
                helper.setText(R.id.tip, item.getDispatchTypeStr());
                helper.setText(R.id.time, item.getCreateTime());
                break;
            // Code "1" loads the item's own icon, cropped to a circle.
            case "1":
                ImageView imageView = helper.getView(R.id.logo);
                Glide.with(mContext).load(item.getIcon()).
                        apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
                helper.setText(R.id.title, item.getShowName());
                helper.setText(R.id.tip, item.getDispatchTypeStr());
                helper.setText(R.id.time, item.getCreateTime());
                break;
            // For unlisted codes, only type 2 records get the circular icon. Other types get no
            // logo but still get the texts.
            default:

                if (2 == item.getType()) {
                    ImageView view = helper.getView(R.id.logo);
                    Glide.with(mContext).load(item.getIcon()).
                            apply(RequestOptions.bitmapTransform(new CircleCrop())).into(view);
                    helper.setText(R.id.title, item.getShowName());
                    helper.setText(R.id.tip, item.getDispatchTypeStr());
                    helper.setText(R.id.time, item.getCreateTime());

                } else {
                    // The logo is cleared so a recycled row does not keep an earlier icon.
                    helper.<ImageView>getView(R.id.logo).setImageDrawable(null);
                    helper.setText(R.id.title, item.getShowName());
                    helper.setText(R.id.tip, item.getDispatchTypeStr());
                    helper.setText(R.id.time, item.getCreateTime());
                }


                break;
        }
    }
}
