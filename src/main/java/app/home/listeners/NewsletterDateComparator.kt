/*
 * Orders newsletters newest date first; entries with a null date sort last.
 */
package app.home.listeners

import com.zenmefen.edergi.data.model.entity.content.Newsletter

class NewsletterDateComparator : Comparator<Newsletter> {
    override fun compare(a: Newsletter, b: Newsletter): Int = compareValues(b.date, a.date)
}
