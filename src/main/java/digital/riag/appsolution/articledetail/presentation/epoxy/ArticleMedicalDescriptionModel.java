/*
 * Adds listener hooks, mutation checks and value-based equality to MedicalDescriptionItem so an
 * EpoxyController can add, bind and compare description rows. The controller calls addTo, which
 * registers the model and records its state for debug validation. Binding then runs handlePreBind,
 * the inherited bind and handlePostBind, and both handle methods check through
 * validateStateHasNotChangedSinceAdded that the model has not changed since it was added. The text
 * setter calls onMutation before writing, so a change made after adding is caught. equals and
 * hashCode compare the text and whether each listener is set, not the listener objects themselves.
 */
package digital.riag.appsolution.articledetail.presentation.epoxy;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;

/**
 * Dieses Modell stammt von {@link MedicalDescriptionItem}.
 */
public class ArticleMedicalDescriptionModel extends MedicalDescriptionItem
  implements GeneratedModel<MedicalDescriptionItem.MedicalDescriptionHolder>, ArticleTextModelBuilder {
  /**
   * Invoked from handlePostBind once the holder is bound; only whether it is null takes part in
   * equals and hashCode.
   */
  public OnModelBoundListener<ArticleMedicalDescriptionModel, MedicalDescriptionItem.MedicalDescriptionHolder> onBindListener_epoxyGeneratedModel;
  /**
   * Invoked from unbind after the superclass has released the holder.
   */
  public OnModelUnboundListener<ArticleMedicalDescriptionModel, MedicalDescriptionItem.MedicalDescriptionHolder> onUnbindListener_epoxyGeneratedModel;
  /**
   * Only whether this is set affects equals and hashCode.
   */
  public OnModelVisibilityStateChangedListener<ArticleMedicalDescriptionModel, MedicalDescriptionItem.MedicalDescriptionHolder> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Only whether this is set affects equals and hashCode.
   */
  public OnModelVisibilityChangedListener<ArticleMedicalDescriptionModel, MedicalDescriptionItem.MedicalDescriptionHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  

  @Override
  public MedicalDescriptionItem.MedicalDescriptionHolder createNewHolder(ViewParent parent) {
    // A new empty holder is returned on every call, and the parent is not used.
    return new MedicalDescriptionItem.MedicalDescriptionHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      MedicalDescriptionItem.MedicalDescriptionHolder object, int position) {
    // Runs before the superclass bind, so a change made between addTo and binding is reported with
    // this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(MedicalDescriptionItem.MedicalDescriptionHolder object, int position) {
    OnModelBoundListener<ArticleMedicalDescriptionModel, MedicalDescriptionItem.MedicalDescriptionHolder> listener = onBindListener_epoxyGeneratedModel;
    if (listener != null)  {
      // The listener receives the holder after it is already bound.
      listener.onModelBound(this, object, position);
    }
    // Runs after the listener, so a model change made inside the listener is also reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleMedicalDescriptionModel medicalDescriptionText(String medicalDescriptionText) {
    // onMutation() runs before the field changes. Null text is accepted, and equals and hashCode treat
    // null as an ordinary value.
    onMutation();
    this.medicalDescriptionText = medicalDescriptionText;
    return this;
  }

  @Override
  public void unbind(MedicalDescriptionItem.MedicalDescriptionHolder object) {
    // The superclass unbinds first, so the listener sees a holder that is already released.
    super.unbind(object);
    OnModelUnboundListener<ArticleMedicalDescriptionModel, MedicalDescriptionItem.MedicalDescriptionHolder> listener = onUnbindListener_epoxyGeneratedModel;
    if (listener != null)  {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ArticleMedicalDescriptionModel)) return false;
    // Superclass state must match before any field of this class is compared.
    if (!super.equals(o)) return false;
    ArticleMedicalDescriptionModel that = (ArticleMedicalDescriptionModel) o;
    // Listeners count as equal when both are set or both are null, so replacing one lambda with
    // another does not make two models unequal.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) return false;
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) return false;
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    // Null text equals only null text.
    if (medicalDescriptionText != null ? !medicalDescriptionText.equals(that.medicalDescriptionText) : that.medicalDescriptionText != null) return false;
    return true;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after registration so that the recorded state is what the later bind checks compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public int hashCode() {
    // Uses the same fields in the same order as equals, so equal models hash alike. Example: with
    // only the bind listener set and null text, starting from superclass hash s, the result is
    // 28629151·s + 923521, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (medicalDescriptionText != null ? medicalDescriptionText.hashCode() : 0);
    return result;
  }

  /**
   * Each id and span override returns this typed as the subclass, so chained builder calls can
   * still reach medicalDescriptionText.
   */
  @Override
  public ArticleMedicalDescriptionModel id(Number... others) {
    super.id(others);
    return this;
  }

  @Override
  public ArticleMedicalDescriptionModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ArticleMedicalDescriptionModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback viewHolderState) {
    super.spanSizeOverride(viewHolderState);
    return this;
  }

  @Override
  public String toString() {
    // The text is concatenated as it is, so null text prints as the word null.
    return "ArticleMedicalDescriptionModel_{"
        + "medicalDescriptionText=" + medicalDescriptionText
        + "}"
        + super.toString();
  }
}
