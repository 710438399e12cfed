/*
 * Binds one wallet ledger row: from a LedgerItem it shows a signed amount, the transaction date,
 * and a title and order id taken from the transaction text. setItem stores the item, sets bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x8. executeBindings copies and clears the
 * bits under the lock and rewrites all four text views when either bit is present. The row has no
 * click handling and no observed fields.
 */
package com.nordevel.truemeds.databinding

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.library.R
import com.nordevel.truemeds.BR
import com.nordevel.truemeds.model.wallet.LedgerItem
import com.nordevel.truemeds.utils.CommonFunc
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class TmTransactionRvItemKtBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : TmTransactionRvItemKtBinding(bindingComponent, root, 0
, bindings[2] as AppCompatTextView
, bindings[4] as AppCompatTextView
, bindings[3] as AppCompatTextView
, bindings[1] as AppCompatTextView
) {
    /**
     * Pending bits are 0x1 for item and 0x8 for a full invalidate. The value is -1 until init
     * replaces it through invalidateAll.
     */
    @JvmField
    var mDirtyFlags: Long = -1
    @JvmField
    val mboundView0: ConstraintLayout

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null))

    init {
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        tvAmount.setTag(null)
        tvDate.setTag(null)
        tvOrderID.setTag(null)
        tvTitle.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // The first pass runs with bit 0x8 and reads mItem through !!, so an item must be set
        // before bindings execute.
        invalidateAll()
    }

    override fun setItem(item: LedgerItem?) {
        this.mItem = item
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1
        }
        notifyPropertyChanged(BR.item)
        super.requestRebind()
    }


    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Any id other than item returns false and stores nothing.
        if (BR.item != variableId) return false
        setItem(variable as LedgerItem?)
        return true
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        // batch finished
        var dirtyFlags = 0L
        // Copying and zeroing under the lock keeps a setItem call made during this pass for the
        // next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val categoryList = mItem

        if (dirtyFlags and 0x9L != 0L) {
            val amount = categoryList!!.earned
            var amuntVal = 0.0
           // Earned takes priority: earned 50.0 with spent 20.0 shows only the "+ " amount. The "-
           // " branch runs only when earned is 0 or less and spent is above 0. When neither is
           // positive, the text shows 0 with no sign.
           if(amount >0){
               amuntVal = amount
               // Both signed branches format through CommonFunc.getNumberFormat(), while the zero
               // branch prints the literal 0 through %s.
               tvAmount.setText(String.format("+ \u20B9%s",CommonFunc.getNumberFormat().format(amuntVal)))
               tvAmount.setTextColor(Color.parseColor("#4D8F4C"))
           }else if(categoryList.spent >0){
               amuntVal = categoryList.spent
               tvAmount.setText(String.format("- \u20B9%s",CommonFunc.getNumberFormat().format(amuntVal)))
               tvAmount.setTextColor(Color.parseColor("#FF755B"))
           }else{
               tvAmount.setText(String.format("\u20B9%s",0))
               tvAmount.setTextColor(Color.parseColor("#000000"))
           }

            // transDate is taken as milliseconds since the epoch. It is shown as day, short month
            // name and year, in the device's default time zone and default locale.
            val date = Date(categoryList.transDate)
            val df = SimpleDateFormat("dd MMM yyyy")
            df.timeZone = (TimeZone.getDefault())
            tvDate.setText(df.format(date))

            // transaction text is "title|order id"
            val split = Regex("\\|").split(categoryList.transaction).dropLastWhile { it.isEmpty() }.toTypedArray()
            // The regex split drops trailing empty parts, so "Cashback|12345" gives order text
            // "12345". "Refund|" yields one part and falls back to orderId, shown as "Order ID: "
            // plus the number, or left empty when orderId is 0.
            if (split.size > 1) {
                tvOrderID.setText(split[1].trim { it <= ' ' })
            } else {
                tvOrderID.setText(if (categoryList.orderId == 0L) "" else "Order ID: " + categoryList.orderId)
            }

            // This split keeps trailing empties, so "Refund|" gives two parts and the title
            // "Refund". Text with no "|" is shown whole as the title.
            val split1 = categoryList.transaction.split("|").toTypedArray()
            if (split1.size > 1) {
                tvTitle.setText(split1[0].trim { it <= ' ' })
            } else {
                tvTitle.setText(categoryList.transaction)
            }
        }

    }

}
