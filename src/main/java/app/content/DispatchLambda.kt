/*
 * Routes one callback value to one of several targets, picking the action by the integer kind
 * fixed at construction, so a single Function1 class can serve several callers. Both target and
 * value are cast without checks, so pairing a kind with the wrong target or value type throws
 * ClassCastException.
 */
package app.content

import android.graphics.Bitmap
import com.zenmefen.edergi.data.common.Resource
import com.zenmefen.edergi.data.model.entity.account.Profile
import com.zenmefen.edergi.data.model.entity.account.Screenshot
import com.zenmefen.edergi.data.model.entity.content.Article
import com.zenmefen.edergi.ui.dialog.AdditionsFragment
import com.zenmefen.edergi.ui.fragment.home.IssuesFragment
import com.zenmefen.edergi.ui.fragment.profile.UpdateProfileFragment
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class DispatchLambda(val target: Any, val kind: Int) : Function1<Any, Any> {
    /**
     * Branches 2 to 4 return Unit, while 0 and 1 return whatever their callee returns; for
     * example, kind 2 stores the list in the fragment's screenshots field and yields Unit.
     */
    override fun invoke(value: Any): Any = when (kind) {
        0 -> with(target as ContentViewModel) { articlesResource.postValue(Resource.success(value as List<Article>)) }
        1 -> AdditionsFragment.shareCover(target as AdditionsFragment, value as Bitmap)
        2 -> {
            (target as IssuesFragment).screenshots = value as ArrayList<Screenshot>
            Unit
        }
        3 -> {
            (target as UpdateProfileFragment).bindProfile(value as Resource<Profile>)
            Unit
        }
        else -> {
            // Any kind outside 0..3 lands here; the cast throws unless the target is a
            // KSerializer, and then the descriptor builder's annotations are set to an empty list.
            target as KSerializer<*>
            (value as ClassSerialDescriptorBuilder).annotations = emptyList()
            Unit
        }
    }
}
