/*
 * Sign-in dialog confirm listener: clicking confirm calls signInStroeRx() on the activity reached
 * through the enclosing listener's this$0 field.
 */
package com.solvivia.server.function.order;

import android.app.Dialog;

import com.solvivia.server.ui.dialog.SignInDialog;

class OrderDetailRepairNewActivity$9$2 implements SignInDialog.OnConfirmListener {
    final OrderDetailRepairNewActivity$9 outer;

    OrderDetailRepairNewActivity$9$2(OrderDetailRepairNewActivity$9 outer) {
        this.outer = outer;
    }

    public void onClick(Dialog dialog) {
        this.outer.this$0.signInStroeRx();
    }
}
