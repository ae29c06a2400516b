/*
 * Names the visual style variants a story group can be resolved to.
 */
package app.peltedor.group

enum class StoryGroupStyleType {
    Classic,
    Energized,
    None
}
