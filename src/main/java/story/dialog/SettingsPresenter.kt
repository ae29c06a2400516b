package story.dialog

/** The display modes of the story settings sheet; Default is its plain list. */
enum class SettingsMode { Default }

/** What shows the story settings sheet, switched between its modes. */
interface SettingsPresenter {
    fun setMode(mode: SettingsMode)
}
