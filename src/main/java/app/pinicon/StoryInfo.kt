/*
 * Pairs an optional story group id with a story id and gives them value equality: two instances
 * are equal only when both ids match, and two nulls count as a match.
 */
package app.pinicon

public class StoryInfo(public val storyGroupId: String?, public val storyId: String?) {
    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        
        if (other !is StoryInfo) return false
        
        if (this.storyGroupId != other.storyGroupId) return false
        
        if (this.storyId != other.storyId) return false
        
        return true
    }
    
    override fun hashCode(): Int {
        var result: Int = storyGroupId?.hashCode() ?: 0
        // A null storyId hashes to 0 through Kotlin's nullable hashCode, just as storyGroupId does
        // above.
        result = (result * 31) + storyId.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "StoryInfo(storyGroupId=$storyGroupId, storyId=$storyId)"
    }
}
