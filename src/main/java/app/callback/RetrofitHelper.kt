/*
 * Implements a Retrofit callback that only logs the outcome of a call, plus static helpers for
 * Kotlin-to-Java class conversion, a parallelism argument check, doubling a 16-byte block and
 * converting dp to pixels. The helpers keep no state and do not depend on one another.
 */
package app.callback

import android.content.Context
import android.text.TextUtils
import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class RetrofitHelper : Callback<Any> {

    companion object {
        @JvmStatic
        fun getJavaClass(cls: kotlin.reflect.KClass<*>): Class<*> {
            // The cast fails with ClassCastException for a KClass that does not implement
            // ClassBasedDeclarationContainer.
            return (cls as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass;
        }

        // Maps primitive classes to their boxed counterparts
        @JvmStatic
        fun getJavaObjectType(cls: kotlin.reflect.KClass<*>): Class<*> {
            var jClass: Class<*> = (cls as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass;
            if (!jClass.isPrimitive) {
                return jClass;
            }
            // Names are those Class.getName reports for primitives, so for example Int::class maps
            // to java.lang.Integer; a primitive not listed keeps its own class.
            when (jClass.name) {
                "double" -> jClass = java.lang.Double::class.java
                "int" -> jClass = java.lang.Integer::class.java
                "byte" -> jClass = java.lang.Byte::class.java
                "char" -> jClass = java.lang.Character::class.java
                "long" -> jClass = java.lang.Long::class.java
                "void" -> jClass = java.lang.Void::class.java
                "boolean" -> jClass = java.lang.Boolean::class.java
                "float" -> jClass = java.lang.Float::class.java
                "short" -> jClass = java.lang.Short::class.java
                else -> {}
            }
            return jClass;
        }

        @JvmStatic
        fun checkParallelism(i: Int) {
            // Zero and negative values are rejected, so 1 is the smallest accepted level.
            if (i < 1) {
                throw IllegalArgumentException("Expected positive parallelism level, but got $i");
            }
        }

        @JvmStatic
        fun doubleBlock(input: ByteArray): ByteArray {
            // Shifts the whole block left by one bit, treating byte 0 as most significant, and
            // XORs 0x87 into the last byte if the bit shifted out was set. For example, 0x80
            // followed by fifteen zero bytes becomes fifteen zero bytes followed by 0x87.
            fun dbl(block: ByteArray): ByteArray {
                if (block.size != 16) {
                    throw IllegalArgumentException("value must be a block.")
                }

                val dbl = ByteArray(16)
                for (i in 0 until 16) {
                    // The mask keeps the shifted byte's low 8 bits with bit 0 cleared for the
                    // carry.
                    dbl[i] = ((block[i].toInt() shl 1) and 0xFE).toByte()
                    if (i < 15) {
                        // Shifting the sign-extended next byte right by 7 and masking with 1
                        // yields its top bit as the carry into this byte.
                        dbl[i] = (dbl[i].toInt() or ((block[i + 1].toInt() shr 7) and 0x01)).toByte()
                    }
                }
                // block[0] shr 7 is -1 when its top bit is set and 0 otherwise, so the AND gives
                // the sign-extended 0x87 or 0.
                dbl[15] = (dbl[15].toInt() xor (block[0].toInt() shr 7 and (0x87).toByte().toInt())).toByte()
                return dbl
            }
            return dbl(input)
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Int): Int {
            val resources = context.resources
            // Scales by densityDpi over 160 and rounds. For example, 10 dp at densityDpi 320 gives
            // 20 px.
            return Math.round(dp * (resources.displayMetrics.densityDpi.toFloat() / 160))
        }
    }

    /**
     * Both callbacks ignore the call, response and error, and only write a fixed debug line under
     * the same tag.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        Log.d("TRACKER device : ", "실패");
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        Log.d("TRACKER device : ", "성공");
    }

    open fun fail(value: Int) {
        // Throws regardless of value; being open, it can be replaced in subclasses.
        throw NullPointerException()
    }
}
