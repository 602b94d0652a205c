/*
 * Renders bank cards as coloured cards whose layout depends on a page mode and on a
 * free-withdrawal count held by the adapter. fillData first resizes the selection area for the
 * current mode, then paints the gradient, logos, masked card number and withdrawal note. The
 * setters for mode, count and data only change fields, so they take effect on the next bind.
 * getChooseNum reports how many cards are flagged as selected.
 */
package com.solvivia.server.ui.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solvivia.server.R
import com.solvivia.server.function.extract.ExtractAccountSelectActivity
import com.solvivia.server.function.wallet.BankCardListActivity
import com.solvivia.server.http.bean.BankCardData

/**
 * pageType and withDrawalCount are shared by every ViewHolder and read anew on each bind.
 */
class ExtractBankCardAdapter(val mContext: Context, var pageType: BankCardListActivity.TYPE, var withDrawalCount: Int) :
    RecyclerView.Adapter<ExtractBankCardAdapter.ViewHolder>() {
    var mData: List<BankCardData>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.extract_item_bank_card, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mData?.get(position)?.let {
            holder.fillData(it)
        }

    }

    override fun getItemCount(): Int {
        return mData?.size ?: 0
    }

    fun setData(data: List<BankCardData>) {
        mData = data

    }

    /**
     * Changes the mode used by changeLocation, but rows already on screen keep their old layout
     * until they are rebound.
     */
    fun setType(pageType: BankCardListActivity.TYPE) {
        this.pageType = pageType
    }

    /**
     * Counts cards whose isSelected is true and returns that count as text, for example "2"; it
     * returns "0" when no list has been set.
     */
    fun getChooseNum(): String {
        return mData?.count { it.isSelected }?.toString() ?: "0"
    }

    fun setWithDrawal(withDrawal: Int) {
        withDrawalCount = withDrawal
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chooseBg = itemView.findViewById<View>(R.id.chooseBg)
        val cardConstraiBg = itemView.findViewById<View>(R.id.cardConstraiBg)
        val chooseIcon = itemView.findViewById<RadioButton>(R.id.chooseIcon)
        val logo = itemView.findViewById<ImageView>(R.id.logo)

        val cardBg = itemView.findViewById<CardView>(R.id.cardBg)
        val cardName = itemView.findViewById<TextView>(R.id.cardName)
        val cardNumber = itemView.findViewById<TextView>(R.id.cardNumber)

        val logoBig = itemView.findViewById<ImageView>(R.id.logo_big)

        /**
         * Any tap on a row opens ExtractAccountSelectActivity, which needs mContext to be an
         * Activity, otherwise the cast throws.
         */
        init {
            itemView.setOnClickListener {
                ExtractAccountSelectActivity.jump(mContext as Activity)
            }
        }

        fun fillData(get: BankCardData) {
            // Runs before the other views are filled, so that the width and radio visibility match
            // the current pageType.
            changeLocation()
            chooseIcon.isChecked = get.isSelected
            val shapeDrawable = cardConstraiBg.background
            if (shapeDrawable is GradientDrawable) {
                // mutate gives this view its own drawable state, so setting the gradient colours
                // does not change other views that share the same background resource.
                // Color.parseColor throws IllegalArgumentException if bgColor or bgColorGradient
                // is not a valid colour string.
                shapeDrawable.mutate()
                shapeDrawable.colors = intArrayOf(Color.parseColor(get.bgColor), Color.parseColor(get.bgColorGradient));
            }

            Glide.with(mContext).load(get.iconSmall).into(logo)
            Glide.with(mContext).load(get.iconBig).into(logoBig)
            // When the number is null or shorter than four characters, cardName is left as it was.
            // Otherwise the last four characters are passed to card_number_adapter_with, followed
            // by ")".
            get.bankCardNo?.let {
                if (it.length >= 4) {
                    cardName.text = get.bankCardName + '(' + mContext.getString(
                        R.string.card_number_adapter_with,
                        it.substring(it.length - 4, it.length) + ")"
                    )
                }
            }
            // The note is shown only for a positive count; for example, 3 shows the sentence with
            // 3, while 0 or a negative count hides the view.
            if (withDrawalCount > 0) {
                cardNumber.visibility = View.VISIBLE
                cardNumber.text = "本月还可免费提现 $withDrawalCount 次"
            } else {
                cardNumber.visibility = View.GONE
            }

        }

        private fun changeLocation() {
            val layoutParams = chooseBg.layoutParams as ConstraintLayout.LayoutParams
            // MANAGER mode narrows chooseBg to 5% of the parent width and hides the radio button;
            // every other mode uses 12% and shows it. The params are assigned back so the new
            // width is applied.
            if (pageType == BankCardListActivity.TYPE.MANAGER) {
                layoutParams.matchConstraintPercentWidth = 0.05f
                chooseIcon.visibility = View.GONE
            } else {
                layoutParams.matchConstraintPercentWidth = 0.12f
                chooseIcon.visibility = View.VISIBLE
            }
            chooseBg.layoutParams = layoutParams
        }

    }
}
