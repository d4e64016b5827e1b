package com.telvinor.android.requests.result;

import com.telvinor.android.deprecateddata.Voucher;

/**
 * Answer to "checkvoucher": the voucher the code stands for.
 */
public class CheckVoucherRequestResult extends RequestResult {

    private Voucher voucher;

    public Voucher getVoucher() {
        return voucher;
    }

    public void setVoucher(Voucher voucher) {
        this.voucher = voucher;
    }
}
