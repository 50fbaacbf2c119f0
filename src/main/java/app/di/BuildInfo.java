/*
 * Compile-time constants that pin this build to the PROD flavor and the RELEASE build type.
 */
package app.di;

import com.cymedor.android.common.BuildFlavor;
import com.cymedor.android.common.BuildType;

public final class BuildInfo
{
	public static final BuildFlavor FLAVOR = BuildFlavor.PROD;
	public static final BuildType BUILD_TYPE = BuildType.RELEASE;
}
