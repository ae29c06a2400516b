/*
 * Maps an Extractor to the simple class name of the implementation it wraps, for use as a Guava
 * Function. It also offers a static helper that appends one identifier segment to an FqName.
 */
package analytics.events

import androidx.media3.extractor.Extractor
import com.google.common.base.Function
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

class ClassNameExtractor : Function<Extractor, String> {

    override fun apply(input: Extractor): String {
        // Names the wrapped implementation's class, not the Extractor passed in.
        return input.underlyingImplementation.javaClass.simpleName
    }

    companion object{
        @JvmStatic
        fun fqNameChild(s: String, message: String, name: FqName): FqName {
            val childName = Name.identifier(s)
            // The message is used only as the exception text when childName is null.
            Intrinsics.checkNotNullExpressionValue(childName, message)
            return name.child(childName)

        }
    }


}
