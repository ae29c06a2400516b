package app.raltaria

import android.content.Context
import app.pinicon.StoryItem
import app.pinicon.PeltedorGroupItem
import app.storage.status.StatusPreferences
import app.util.ObservableValue

class InteractiveResultStore(context: Context) {
    /**
     * Each interactive type keeps its results in its own preferences file, opened on first use.
     */
    private val pollResults by lazy { StatusPreferences(context, "stryly-poll-results") }
    private val quizResults by lazy { StatusPreferences(context, "stryly-quiz-results") }
    private val imageQuizResults by lazy { StatusPreferences(context, "stryly-image-quiz-results") }

    private val conditions = ObservableValue<MutableMap<String, ConditionalInteractive>>(mutableMapOf())

    /**
     * Re-evaluates the stories affected by the interactive with the given id.
     */
    fun reevaluateStories(changedInteractiveId: String?, storyGroups: List<PeltedorGroupItem>) {
        // Work on a copy of the conditions map
        var conditionsMap: MutableMap<String, ConditionalInteractive> = mutableMapOf()
        // Copying lets reactions and story sets be changed here without touching the shared map's
        // entries.
        conditions.withValue { conditionMap ->
            conditionsMap = conditionMap.mapValues { it.value.copy() }.toMutableMap()
        }

        // re-evaluate the stories affected by the changed interactive
        if (changedInteractiveId != null) {
            // A null or unknown id re-evaluates nothing; affected stories missing from storyGroups
            // are skipped.
            val condition = conditionsMap[changedInteractiveId]
            if (condition != null) {
                // Update affected stories
                condition.affectedStories.forEach { storyIndex ->
                    val storyGroup = storyGroups.find { it.id == storyIndex.groupId } ?: return@forEach
                    val story = storyGroup.stories.find { it.id == storyIndex.storyId } ?: return@forEach
                    evaluateStory(story)
                }
            }
        }
    }

    /**
     * Stores the user's answer to an interactive: a poll as true for its first option, a quiz or
     * image quiz as the option index.
     */
    fun saveResult(type: String, key: String, answer: Int) {
        when (type) {
            "poll" -> pollResults.putValue(answer == 0, key)
            "quiz" -> quizResults.putValue(answer, key)
            "image_quiz" -> imageQuizResults.putValue(answer, key)
        }
    }

    fun rebuildConditions(groups: List<PeltedorGroupItem>?) {
        // Starts from the existing conditions, so keys from earlier calls stay and their story
        // sets keep growing.
        var conditionsMap: MutableMap<String, ConditionalInteractive> = mutableMapOf()
        conditions.withValue { conditionMap ->
            conditionsMap = conditionMap.mapValues { it.value.copy() }.toMutableMap()
        }

        // Create conditions map
        groups?.forEach { group ->
            group.stories.forEach { story ->
                story.conditions?.forEach { conditionGroup ->
                    conditionGroup.forEach { condition ->
                        if (!conditionsMap.containsKey(condition.key)) {
                            conditionsMap[condition.key] = ConditionalInteractive(
                                type = condition.type,
                                reaction = null,
                                affectedStories = mutableSetOf()
                            )
                        }

                        conditionsMap[condition.key]?.affectedStories?.add(
                            StoryIndex(group.id, story.id)
                        )
                    }
                }
            }
        }

        conditions.update(conditionsMap)

        // Update interactive results from preferences
        conditionsMap.forEach { (key, conditionalInteractive) ->
            when (conditionalInteractive.type) {
                "poll" -> when (pollResults.getStoredValue(key) as? Boolean) {
                    // A stored true poll answer maps to option index 0 and false to 1; no stored
                    // Boolean clears the reaction.
                    true -> {
                        conditionalInteractive.reaction = 0
                    }
                    false -> {
                        conditionalInteractive.reaction = 1
                    }
                    else -> {
                        conditionalInteractive.reaction = null
                    }
                }
                "quiz" -> {
                    // A missing or non-Int stored value becomes null.
                    conditionalInteractive.reaction = quizResults.getStoredValue(key) as? Int
                }
                "image_quiz" -> {
                    conditionalInteractive.reaction = imageQuizResults.getStoredValue(key) as? Int
                }
                else -> Unit
            }
        }

        synchronized(conditions) {
            conditions.value = conditionsMap
        }

        // Every story in groups is re-evaluated, not only those with conditions.
        if (conditions.current().isNotEmpty()) {
            // Reevaluate stories
            groups?.forEach { storyGroup ->
                storyGroup.stories.forEach { story ->
                    evaluateStory(story)
                }
            }
        }
    }

    /**
     * Evaluates the story's conditions against the stored interactive results and returns whether they are met.
     */
    fun evaluateStory(story: StoryItem?): Boolean {
        // A null story counts as not met.
        if (story == null) return false

        // Work on a copy of the conditions map
        var conditionsMap: MutableMap<String, ConditionalInteractive> = mutableMapOf()
        conditions.withValue { conditionMap ->
            conditionsMap = conditionMap.mapValues { it.value.copy() }.toMutableMap()
        }

        // the conditions are met only if every condition group has at least one matching condition
        story.conditionsMet = true
        // Null conditions leave the story met. Example: groups [A, B] and [C] are met when (A or
        // B) and C match; an empty group fails the story.
        story.conditions?.forEach { conditionGroup ->
            conditionGroup.forEach { condition ->
                // check if the condition is related to stored interactive value
                val conditions = conditionsMap[condition.key]

                // save the 'matching' of the condition
                condition.matched = conditions?.reaction == condition?.option?.index
            }

            // merge condition groups using AND
            story.conditionsMet = (story.conditionsMet
                    && (conditionGroup.isNotEmpty() && conditionGroup.any { it.matched }))
        }

        return story.conditionsMet
    }
}
