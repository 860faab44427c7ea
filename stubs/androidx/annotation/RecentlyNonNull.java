// Stand-in for the RecentlyNonNull marker that Google's SDK stubs carry (no served package has it).
package androidx.annotation;

public @interface RecentlyNonNull {
}
