package callbacks

/** The Huawei task API's success listener under the name the product-list handler implements. */
typealias SuccessCallback = com.huawei.hmf.tasks.OnSuccessListener<Any?>
