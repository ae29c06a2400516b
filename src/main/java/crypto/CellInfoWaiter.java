package crypto;

import android.telephony.CellInfo;
import android.telephony.TelephonyManager;

import java.util.List;

// Wakes the threads waiting for a cell info update.
public final class CellInfoWaiter extends TelephonyManager.CellInfoCallback {
    public CellInfoWaiter() {
    }

    @Override
    public final void onCellInfo(List<CellInfo> cellInfos) {
        // notifyAll needs this monitor held; waiters must wait on this same EMPTY_BYTES instance.
        synchronized (CryptoConstants.EMPTY_BYTES) {
            CryptoConstants.EMPTY_BYTES.notifyAll();
        }
    }
}
