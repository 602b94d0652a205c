/*
 * Lists BankCardData as coloured cards whose layout and tap behaviour depend on pageType. In
 * MANAGER mode a tap opens ModifyReceiveAccountActivity for that card. In any other mode a tap
 * toggles the card's RadioButton, copies the new state into the item's isSelected and reports the
 * position to ItemClickListener. getChooseNum counts those flags, so the selection is held in the
 * data objects. setType, setUnClickItem and setData only assign fields, so rows already bound show
 * the change only after the caller refreshes the adapter.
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
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solvivia.server.R
import com.solvivia.server.contract.BaseItemClickListener
import com.solvivia.server.function.wallet.BankCardListActivity
import com.solvivia.server.function.wallet.ModifyReceiveAccountActivity
import com.solvivia.server.http.bean.BankCardData

class BankCardAdapter(val mContext: Context, pageType: BankCardListActivity.TYPE) : RecyclerView.Adapter<BankCardAdapter.ViewHolder>() {

    /**
     * When true, taps are ignored in every page type; set through setUnClickItem.
     */
    private var unclickable: Boolean = false
    var pageType = pageType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bank_card, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        mData?.let {
            val get = it.get(position)
            get?.let {
                holder.fillData(it)
            }
        }
    }

    override fun getItemCount(): Int {
        return mData?.size ?: 0

    }

    fun setData(data: List<BankCardData>) {
        mData = data
    }

    var mData: List<BankCardData>? = null

    fun setType(pageType: BankCardListActivity.TYPE) {
        this.pageType = pageType
    }

    fun setUnClickItem(unclickable: Boolean) {
        this.unclickable = unclickable
    }

    /**
     * Counts items whose isSelected is true and returns the count as text, so 2 selected out of 5
     * gives "2"; with no list set it returns "0".
     */
    fun getChooseNum(): String {
        return mData?.count {
            it.isSelected
        }?.toString() ?: "0"
    }
    /**
     * Optional callback given the adapter position after a card's selection flips; it is not
     * called in MANAGER mode.
     */
    var ItemClickListener: BaseItemClickListener?=null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val chooseBg: View = itemView.findViewById(R.id.chooseBg)
        val cardConstraiBg: View = itemView.findViewById(R.id.cardConstraiBg)
        val chooseIcon: RadioButton = itemView.findViewById(R.id.chooseIcon)
        val logo: ImageView = itemView.findViewById(R.id.logo)
        val cardBg: CardView = itemView.findViewById(R.id.cardBg)
        val logoBig: ImageView = itemView.findViewById(R.id.logo_big)
        val cardName: TextView = itemView.findViewById(R.id.cardName)
        val cardNumber: TextView = itemView.findViewById(R.id.cardNumber)
        val modify: LinearLayout = itemView.findViewById(R.id.ll_modify)

        init {

            itemView.setOnClickListener {
                if (unclickable) {
                    return@setOnClickListener
                }

                if (pageType == BankCardListActivity.TYPE.MANAGER) {
                    // mContext is cast to Activity here, so when MANAGER taps are possible the
                    // adapter must be built with an Activity.
                    ModifyReceiveAccountActivity.jump(mContext as Activity, mData?.get(adapterPosition))
                } else {

                    // Toggles from the RadioButton's current state, which fillData set from
                    // isSelected, then writes the result back to the item so getChooseNum stays in
                    // step with the screen.
                    chooseIcon.isChecked = !chooseIcon.isChecked
                    mData?.get(adapterPosition)?.let {
                        it.isSelected = chooseIcon.isChecked
                    }
                    if(ItemClickListener!=null) {
                    	ItemClickListener!!.onClick(adapterPosition)
                    }
                }
            }

        }

        /**
         * Sets chooseBg's width share and which controls show. MANAGER and DEFORT both use 5% with
         * the RadioButton hidden, but only MANAGER shows the modify link. Every other type uses
         * 12% and shows the RadioButton. It runs on each bind because recycled holders keep the
         * last layout.
         */
        private fun changeLocation() {
            var lp: ConstraintLayout.LayoutParams = chooseBg.getLayoutParams() as ConstraintLayout.LayoutParams
            if (pageType == BankCardListActivity.TYPE.MANAGER) {
                lp.matchConstraintPercentWidth = 0.05f
                chooseIcon.visibility = View.GONE
                modify.visibility = View.VISIBLE
            } else if (pageType == BankCardListActivity.TYPE.DEFORT) {
                lp.matchConstraintPercentWidth = 0.05f
                chooseIcon.visibility = View.GONE
                modify.visibility = View.GONE
            } else {
                modify.visibility = View.GONE
                lp.matchConstraintPercentWidth = 0.12f
                chooseIcon.visibility = View.VISIBLE
            }
            // Reassigning layoutParams makes the view take the changed percent width.
            chooseBg.layoutParams = lp
        }

        fun fillData(get: BankCardData) {
            changeLocation()
            chooseIcon.isChecked = get.isSelected
            // Only a GradientDrawable background is recoloured; any other drawable keeps its own
            // look.
            cardConstraiBg.background.let {
                if (it is GradientDrawable) {
                    // mutate gives this view its own drawable state, so setColors does not also
                    // recolour other views that share the same background resource.
                    it.mutate()
                    // If either colour is missing, this paints flat grey; logos, name and number
                    // are still set for this item.
                    if (get.bgColor.isNullOrEmpty() ) {
	                    it.setColors(listOf(Color.GRAY, Color.GRAY).toIntArray())
                    } else if (get.bgColorGradient.isNullOrEmpty()) {
                        it.setColors(listOf(Color.GRAY, Color.GRAY).toIntArray())
                    } else {
	                    // The gradient runs from bgColor to bgColorGradient, both read by
	                    // Color.parseColor, which takes strings such as "#RRGGBB" or "#AARRGGBB".
	                    it.setColors(listOf(Color.parseColor(get.bgColor), Color.parseColor(get.bgColorGradient)).toIntArray())
                    }
                }
            }

            Glide.with(mContext)
                    .load(get.iconSmall)
                    .into(logo)
            Glide.with(mContext)
                    .load(get.iconBig)
                    .into(logoBig)

            cardName.text = get.bankCardName
            // Cleared first so a recycled row does not keep the previous card's number when this
            // card's number is null or short.
            cardNumber.text = ""
            get.bankCardNo?.let {
                // Shows only the last four digits, so "6222021234" gives " 1234". Shorter numbers
                // leave the text blank.
                if (it.length >= 4) {
                    cardNumber.text = mContext.getString(R.string.card_number_adapter, " " + get.bankCardNo.substring(get.bankCardNo.length - 4, get.bankCardNo.length))
                }
            }
        }
    }

}
