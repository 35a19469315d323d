package ming.iatavip.nuanjie.manager;

import ming.iatavip.nuanjie.utils.ToastUtil;

/**
 * Shows short messages through ToastUtil.
 */
public class ToastManager {

    public static void showMessage(String msg) {
        ToastUtil.showShort(msg);
    }
}
