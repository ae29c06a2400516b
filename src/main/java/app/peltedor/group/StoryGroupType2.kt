package app.peltedor.group

/**
 * Stored as InstanceSetting.type; Classic and Energized line up with the setting groups.
 */
enum class StoryGroupType2 {
    Classic,
    Energized,
    None
}
