/*
 * Immutable holder of optional activity and fragment descriptors, each a nullable string
 * defaulting to null, so callers can pass any subset by name.
 */
package app.navigation

data class FragmentActivityViewDataModel(
    val activityClassName: String?=null,
    val activityLocalPathName: String?=null,
    val customActivityScreenName: String?=null,
    val fragmentClassName: String?=null,
    val fragmentLocalPathName: String?=null,
    val customFragmentScreenName: String?=null,
    val activeFragmentList: String?=null,
    val fragmentHierarchyType: String?=null)
