/*
 * Orders newsletters newest first by swapping the compareValues arguments; with that swap, null
 * dates sort last.
 */
package app.callbacks2

import com.zenmefen.edergi.data.model.entity.content.Newsletter

class NewsletterDateComparator : Comparator<Newsletter> {
    override fun compare(newsletter1: Newsletter, newsletter2: Newsletter): Int {
        return compareValues(newsletter2.date, newsletter1.date)
    }
}
