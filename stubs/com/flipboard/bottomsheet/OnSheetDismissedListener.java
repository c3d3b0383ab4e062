// Stands in for OnSheetDismissedListener of Flipboard's bottomsheet-core 1.5.x (com.flipboard:bottomsheet-core),
// which is not served on Maven Central. A small working replacement written for this project.
package com.flipboard.bottomsheet;

public interface OnSheetDismissedListener {

    void onDismissed(BottomSheetLayout bottomSheetLayout);
}
