/*
 * Defines the creature's geometry and binds it to named model parts. createBodyLayer declares
 * seven boxes with their pivots. The constructor fetches those same seven parts back by name from
 * the baked root. The draw method renders them in a fixed order, and the head-turning method aims
 * the head part. Part names are the contract that ties this class to the walk animation's
 * keyframes and to the registration in PolpettModEntityRenderers.
 */
package net.drarivo.polpett.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.model.geom.builders.PartPose;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Placeholder geometry, one cube a part, 16 units (one block) tall from the top of the head to
 * the feet. The renderers' walk animation turns the legs and tail by these part names.
 */
public class Modelpolpett<T extends Entity> extends EntityModel<T> {
	/**
	 * Key under which PolpettModEntityRenderers registers createBodyLayer. Anything that bakes
	 * this model must ask for the same location and layer name "main".
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("polpett_mod:modelpolpett"), "main");
	public final ModelPart head;
	public final ModelPart body;
	public final ModelPart leg0;
	public final ModelPart leg1;
	public final ModelPart leg2;
	public final ModelPart leg3;
	public final ModelPart tail;

	/**
	 * Each name fetched here must match one added in createBodyLayer, so renaming a part there
	 * needs the same change here and in the animation keyframes.
	 */
	public Modelpolpett(ModelPart root) {
		this.head = root.getChild("head");
		this.body = root.getChild("body");
		this.leg0 = root.getChild("leg0");
		this.leg1 = root.getChild("leg1");
		this.leg2 = root.getChild("leg2");
		this.leg3 = root.getChild("leg3");
		this.tail = root.getChild("tail");
	}

	/**
	 * Each box sits at its pivot offset. Top and bottom: head spans y 14-6=8 to 14, body 12 to 18,
	 * legs 18 to 24, tail 13 to 15. So the whole shape runs from 8 to 24, the 16 units the class
	 * comment gives.
	 */
	public static LayerDefinition createBodyLayer() {
		PartDefinition partdefinition = new PartDefinition();
		partdefinition.addOrReplaceChild("head", CubeListBuilder.create().addBox(-3.0F, -6.0F, -6.0F, 6.0F, 6.0F, 6.0F), PartPose.offset(0.0F, 14.0F, -4.0F));
		partdefinition.addOrReplaceChild("body", CubeListBuilder.create().addBox(-4.0F, -4.0F, -5.0F, 8.0F, 6.0F, 10.0F), PartPose.offset(0.0F, 16.0F, 0.0F));
		partdefinition.addOrReplaceChild("leg0", CubeListBuilder.create().addBox(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F), PartPose.offset(-3.0F, 18.0F, -3.0F));
		partdefinition.addOrReplaceChild("leg1", CubeListBuilder.create().addBox(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F), PartPose.offset(3.0F, 18.0F, -3.0F));
		partdefinition.addOrReplaceChild("leg2", CubeListBuilder.create().addBox(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F), PartPose.offset(-3.0F, 18.0F, 3.0F));
		partdefinition.addOrReplaceChild("leg3", CubeListBuilder.create().addBox(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F), PartPose.offset(3.0F, 18.0F, 3.0F));
		partdefinition.addOrReplaceChild("tail", CubeListBuilder.create().addBox(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 5.0F), PartPose.offset(0.0F, 14.0F, 5.0F));
		return LayerDefinition.create(partdefinition);
	}

	/**
	 * Draws the seven parts one after another through the same pose stack and consumer. A part
	 * missing from this list would be built but never drawn.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		head.render(poseStack, vertexConsumer);
		body.render(poseStack, vertexConsumer);
		leg0.render(poseStack, vertexConsumer);
		leg1.render(poseStack, vertexConsumer);
		leg2.render(poseStack, vertexConsumer);
		leg3.render(poseStack, vertexConsumer);
		tail.render(poseStack, vertexConsumer);
	}

	/** Turns the head to where the entity looks. */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Divides degrees by about 57.3 to get radians: a yaw of 90 becomes roughly 1.571. Only
		// the head is turned here.
		this.head.yRot = netHeadYaw / (180F / (float) Math.PI);
		this.head.xRot = headPitch / (180F / (float) Math.PI);
	}
}
