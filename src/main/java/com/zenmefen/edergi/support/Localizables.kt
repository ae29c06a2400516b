/*
 * Holds the string keys for restore, subscription purchase, package-not-found and Wi-Fi download
 * dialog texts. Each constant's value is spelled exactly like its own name, including the
 * "subcription" spelling, so a key can be changed by editing the value alone.
 */
package com.zenmefen.edergi.support

object Localizables {
    const val restored_active_purchase_text = "restored_active_purchase_text"
    const val restored_no_active_purchase_text = "restored_no_active_purchase_text"

    const val subscription_purchase_success_dialog_title = "subscription_purchase_success_dialog_title"
    const val subscription_purchase_success_dialog_text = "subscription_purchase_success_dialog_text"

    const val subscription_purchase_error_dialog_title = "subscription_purchase_error_dialog_title"
    const val subscription_purchase_error_dialog_text = "subscription_purchase_error_dialog_text"

    /**
     * The numeric suffix keeps the two product description texts as separate keys.
     */
    const val subcription_product_description_1 = "subcription_product_description_1"
    const val subcription_product_description_2 = "subcription_product_description_2"

    const val subcription_package_not_found_dialog_title = "subcription_package_not_found_dialog_title"
    const val subcription_package_not_found_dialog_text = "subcription_package_not_found_dialog_text"

    /**
     * Only a title key exists here for the Wi-Fi waiting dialog.
     */
    const val issue_download_waiting_wifi_dialog_title = "issue_download_waiting_wifi_dialog_title"
}
