package analytics.events

import com.google.common.base.Function
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import report.ReportModule

class ClassNameExtractor : Function<ReportModule, String> {

    override fun apply(input: ReportModule): String {
        // Names the wrapped implementation's class, not the ReportModule passed in.
        return input.getUnderlyingImplementation().javaClass.simpleName
    }

    companion object{
        @JvmStatic
        fun fqNameChild(s: String, message: String, name: FqName): FqName {
            // The identifier is checked non-null, reporting message, before it is appended as a
            // child of name.
            val childName = Name.identifier(s)
            Intrinsics.checkNotNullExpressionValue(childName, message)
            return name.child(childName)

        }
    }


}
