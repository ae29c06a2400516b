/*
 * Event kinds valued 0 to 8; without Gson name annotations these serialize by constant name, not
 * value.
 */
package com.zenmefen.edergi.data.model.enums

enum class TipsterEventType(val value: Int) {
    alertTrigger(0),
    personalStatsSeen(1),
    personalStatsShared(2),
    pnOpen(3),
    pnReceive(4),
    raterShown(5),
    view(6),
    subscription(7),
    subscriptionSignUp(8)
}
