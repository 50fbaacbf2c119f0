/*
 * Builds the edit-profile body shown inside the theme. It renders EditProfileFields with the
 * activity's view model and three callbacks, then the image picker sheet. Each callback is stored
 * on creation and rebuilt only when the sentinel comes back or, for those built from the activity,
 * when composer.B reports the activity changed. The same mutableState goes to the photo action,
 * function02 and both picker actions, and its value is passed as PickerSheet's first argument.
 */
package app.editprofile.compose;

import app.compose.referrals.ReferralActionCallback;
import app.ui8.ImagePickerContent;

import com.cymedor.android.features.settings.editProfile.EditProfileActivity;
import com.cymedor.android.features.settings.editProfile.EditProfileEventHandler;
import com.cymedor.android.features.settings.editProfile.EditProfileScreenKt;
import com.cymedor.android.features.settings.editProfile.EditProfileViewModel;

public final class EditProfileScreenLambda implements f90.p_2 {
            public final EditProfileActivity $this_EditProfileScreen;
            public final q1.v1_2 $showPhotoPicker$delegate;

            public EditProfileScreenLambda(EditProfileActivity editProfileActivity, q1.v1_2 mutableState) {
                this.$this_EditProfileScreen = editProfileActivity;
                this.$showPhotoPicker$delegate = mutableState;
            }

            @Override
            public final Object invoke(Object composable, Object num) {
                q1.p_2 composer = (q1.p_2) composable;
                int intValue = (Integer) num;
                int stable = EditProfileActivity.$stable;
                if (composer.r(intValue & 1, (intValue & 3) != 2)) {
                    EditProfileActivity editProfileActivity = this.$this_EditProfileScreen;
                    EditProfileViewModel viewModel = (EditProfileViewModel) editProfileActivity.getViewModel();

                    boolean changed = composer.B(editProfileActivity);
                    Object rememberedValue = composer.z();
                    Object empty = q1.p_2.a_2.a;

                    if (changed || rememberedValue == empty) {
                        // The handler is built from the activity plus the name and JVM signature
                        // of its onUpdateField method, so field updates are tied to that activity
                        // instance.
                        EditProfileEventHandler handler = new EditProfileEventHandler(1, editProfileActivity, EditProfileActivity.class, "onUpdateField", "onUpdateField(Lcom/cymedor/android/features/settings/editProfile/EditProfileField;)V", 0);
                        composer.s(handler);
                        rememberedValue = handler;
                    }
                    f90.l_2 onUpdateField = (f90.l_2) rememberedValue;

                    q1.v1_2 mutableState = this.$showPhotoPicker$delegate;
                    Object rememberedValue2 = composer.z();
                    // This action depends only on mutableState, which is fixed for this lambda, so
                    // unlike the activity-based callbacks it is rebuilt only on the sentinel.
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new EditProfileAction(mutableState, 0);
                        composer.s(rememberedValue2);
                    }
                    f90.a_2 function0 = (f90.a_2) rememberedValue2;

                    boolean changed2 = composer.B(editProfileActivity);
                    Object rememberedValue3 = composer.z();
                    if (changed2 || rememberedValue3 == empty) {
                        rememberedValue3 = new ActivityCallback(editProfileActivity, 0);
                        composer.s(rememberedValue3);
                    }

                    EditProfileScreenKt.EditProfileFields(viewModel, onUpdateField, function0, (f90.a_2) rememberedValue3, composer, 384);

                    // The state is read here as a plain boolean, so PickerSheet gets the flag's
                    // value at this point in the pass.
                    boolean booleanValue = (Boolean) mutableState.getValue();

                    Object rememberedValue4 = composer.z();
                    if (rememberedValue4 == empty) {
                        // Like the action above, this callback captures only mutableState, so it
                        // is created once and never rebuilt because of the activity.
                        rememberedValue4 = new io.intercom.android.sdk.survey.ui.questiontype.dropdown.g_2(mutableState, 1);
                        composer.s(rememberedValue4);
                    }
                    f90.a_2 function02 = (f90.a_2) rememberedValue4;

                    boolean changed3 = composer.B(editProfileActivity);
                    Object rememberedValue5 = composer.z();
                    if (changed3 || rememberedValue5 == empty) {
                        // Both picker actions take the activity and the same mutableState, so each
                        // is rebuilt when composer.B reports the activity as changed; the leading
                        // 0 and 1 are passed to the constructors as given.
                        rememberedValue5 = new CameraPermissionHandler(0, editProfileActivity, mutableState);
                        composer.s(rememberedValue5);
                    }

                    f90.a_2 function03 = (f90.a_2) rememberedValue5;

                    boolean changed4 = composer.B(editProfileActivity);
                    Object rememberedValue6 = composer.z();
                    if (changed4 || rememberedValue6 == empty) {
                        rememberedValue6 = new ReferralActionCallback(1, editProfileActivity, mutableState);
                        composer.s(rememberedValue6);
                    }

                    ImagePickerContent.PickerSheet(booleanValue, function02, function03, (f90.a_2) rememberedValue6, composer, 48);
                } else {
                    composer.H();
                }
                return q80.w_2.a;
            }
        }
