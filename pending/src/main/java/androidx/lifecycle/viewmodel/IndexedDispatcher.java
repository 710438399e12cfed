/*
 * Lets one class stand in for many single-argument functions. Each instance keeps a fixed index
 * chosen at construction, and every call to invoke uses that index to pick one static helper,
 * casts the receiver to the type that helper takes, and returns the helper's result unchanged. The
 * instance holds no other state, so the same index always routes to the same helper. Callers must
 * pair each index with a receiver of the matching type.
 */
package androidx.lifecycle.viewmodel;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.savedstate.serialization.SavedStateConfigurationKt;
import androidx.savedstate.serialization.SavedStateConfiguration_androidKt;

import com.clevertap.android.sdk.InAppFCManager;
import com.clevertap.android.sdk.inapp.SharedPreferencesMigration;
import com.clevertap.android.sdk.inapp.customtemplates.CustomTemplate;
import com.clevertap.android.sdk.inapp.customtemplates.TemplateArgument;
import com.clevertap.android.sdk.inapp.evaluation.EvaluationManager;
import com.clevertap.android.sdk.inapp.images.FileResourceProvider;
import com.clevertap.android.sdk.inapp.images.memory.MemoryAccessObjectKt;
import com.clevertap.android.sdk.inapp.images.preload.FilePreloaderStrategy;
import com.clevertap.android.sdk.inapp.images.repo.FileResourcesRepo;
import com.clevertap.android.sdk.network.DownloadedBitmap;
import com.clevertap.android.sdk.utils.UrlHashGenerator;
import com.nordevel.salt.views.HomeTermsConditionView;
import com.nordevel.salt.views.TermsConditionView;
import com.nordevel.truemeds.presentation.activity.ChronicDiseaseSearchActivity;

import java.io.File;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

import org.json.JSONObject;

//使用这个类来分发函数
public final class IndexedDispatcher implements Function1 {

  /**
   * Picks the target for every invoke; it is final, so an instance never switches targets after
   * construction.
   */
  public final int index;

  /**
   * No range check is done here; an out-of-range index is only noticed in invoke, where it falls
   * to the default branch.
   */
  public IndexedDispatcher(int index) {
    this.index = index;
  }

  /**
   * Function1 is used raw, so the receiver arrives untyped; each branch casts it, and a receiver
   * of the wrong type throws ClassCastException at that cast before the helper runs.
   */
  @Override
  public final Object invoke(Object receiver) {
    // Example: new IndexedDispatcher(12).invoke(bytes) casts bytes to byte[] and returns
    // MemoryAccessObjectKt.d(bytes).
    switch (index) {
      case 0:
        return CreationExtrasKt.a((MutableCreationExtras) receiver);
      case 1:
        return SavedStateConfigurationKt.a((List) receiver);
      case 2:
        return SavedStateConfiguration_androidKt.a((List) receiver);
      case 3:
        return InAppFCManager.a((String) receiver);
      case 4:
        return SharedPreferencesMigration.a(receiver);
        case 5:
        return CustomTemplate.a((TemplateArgument) receiver);
        case 6:
        return EvaluationManager.d((String) receiver);
        case 7:
        return EvaluationManager.a((JSONObject) receiver);
        case 8:
        return EvaluationManager.b((JSONObject) receiver);
        case 9:
        return FileResourceProvider.a((DownloadedBitmap) receiver);
        case 10:
        // Cases 10 to 13 reach the same helper class with four different receiver types, so only
        // the index decides which cast applies.
        return MemoryAccessObjectKt.c((File) receiver);
        case 11:
        return MemoryAccessObjectKt.a((File) receiver);
        case 12:
        return MemoryAccessObjectKt.d((byte[]) receiver);
        case 13:
        return MemoryAccessObjectKt.b((Bitmap) receiver);
        case 14:
        return FilePreloaderStrategy.DefaultImpls.c((Pair) receiver);
        case 15:
        return FilePreloaderStrategy.DefaultImpls.b((Pair) receiver);
        case 16:
        return FilePreloaderStrategy.DefaultImpls.d((Pair) receiver);
        case 17:
        return FilePreloaderStrategy.DefaultImpls.a((Map) receiver);
        case 18:
        return FileResourcesRepo.DefaultImpls.e((Map) receiver);
        case 19:
        return FileResourcesRepo.DefaultImpls.a((Pair) receiver);
        case 20:
        return FileResourcesRepo.DefaultImpls.c((Pair) receiver);
        case 21:
        return FileResourcesRepo.DefaultImpls.b((Map) receiver);
        case 22:
        return FileResourcesRepo.DefaultImpls.f((Pair) receiver);
        case 23:
        return FileResourcesRepo.DefaultImpls.g((Pair) receiver);
        case 24:
        return FileResourcesRepo.DefaultImpls.d((Pair) receiver);
        case 25:
        return FileResourcesRepo.DefaultImpls.h((Pair) receiver);
      case 26:
        return UrlHashGenerator.a((String) receiver);
      case 27:
        return HomeTermsConditionView.firstGroupValue((MatchResult) receiver);
      case 28:
        return TermsConditionView.extractTagValue((MatchResult) receiver);

      // Any index outside 0 to 28, negative ones included, lands here and requires a Bundle
      // receiver.
      default:
        return ChronicDiseaseSearchActivity.putClickedPage((Bundle) receiver);
    }
  }
}
