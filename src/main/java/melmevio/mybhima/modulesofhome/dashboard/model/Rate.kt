/*
 * Holds a branch's gold and silver rates and their effective dates, all as strings.
 */
package melmevio.mybhima.modulesofhome.dashboard.model

data class Rate(
    val branchcName: String,
    val goldRate: String,
    val silverRate: String,
    val effectiveDateGold: String,
    val EffectiveDateSliver: String
)
