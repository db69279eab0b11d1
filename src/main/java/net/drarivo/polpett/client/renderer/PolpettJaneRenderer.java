/*
 * Draws the PolpettJane entity on the client: a base texture on a model that plays a walk
 * animation from limb swing, with 31 overlay layers stacked on top. The bulb layer draws on every
 * call. Each of the other 30 layers asks its own procedure class about the entity and draws its
 * texture only when the answer is true. All layers are built with this renderer as their parent
 * and draw the model they get from m_117386_ with their own texture. The renderer also scales the
 * entity to 0.8 and supplies the base texture path.
 */
package net.drarivo.polpett.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.drarivo.polpett.client.model.Modelpolpett;
import net.drarivo.polpett.client.model.animations.polpettAnimation;
import net.drarivo.polpett.entity.PolpettJaneEntity;
import net.drarivo.polpett.procedures.AntlerLevel1Procedure;
import net.drarivo.polpett.procedures.AntlerLevel2Procedure;
import net.drarivo.polpett.procedures.AntlerLevel3Procedure;
import net.drarivo.polpett.procedures.EarLevel1Procedure;
import net.drarivo.polpett.procedures.EarLevel2Procedure;
import net.drarivo.polpett.procedures.EarLevel3Procedure;
import net.drarivo.polpett.procedures.GillLevel1Procedure;
import net.drarivo.polpett.procedures.GillLevel2Procedure;
import net.drarivo.polpett.procedures.GillLevel3Procedure;
import net.drarivo.polpett.procedures.MandibleLevel1Procedure;
import net.drarivo.polpett.procedures.MandibleLevel2Procedure;
import net.drarivo.polpett.procedures.MandibleLevel3Procedure;
import net.drarivo.polpett.procedures.PolpettWearingBlueWoolHatProcedure;
import net.drarivo.polpett.procedures.PolpettWearingCreeperHeadProcedure;
import net.drarivo.polpett.procedures.PolpettWearingGreenWoolHatProcedure;
import net.drarivo.polpett.procedures.PolpettWearingGreyWoolHatProcedure;
import net.drarivo.polpett.procedures.PolpettWearingMelonProcedure;
import net.drarivo.polpett.procedures.PolpettWearingPinkWoolHatProcedure;
import net.drarivo.polpett.procedures.PolpettWearingPlayerHeadProcedure;
import net.drarivo.polpett.procedures.PolpettWearingPumpkinProcedure;
import net.drarivo.polpett.procedures.PolpettWearingRedWoolHatProcedure;
import net.drarivo.polpett.procedures.PolpettWearingSkullProcedure;
import net.drarivo.polpett.procedures.PolpettWearingWitherSkullProcedure;
import net.drarivo.polpett.procedures.PolpettWearingZombieHeadProcedure;
import net.drarivo.polpett.procedures.TailLevel1Procedure;
import net.drarivo.polpett.procedures.TailLevel2Procedure;
import net.drarivo.polpett.procedures.TailLevel3Procedure;
import net.drarivo.polpett.procedures.WingLevel1Procedure;
import net.drarivo.polpett.procedures.WingLevel2Procedure;
import net.drarivo.polpett.procedures.WingLevel3Procedure;

/**
 * The type arguments bind the renderer to PolpettJaneEntity and to a Modelpolpett of that entity,
 * which is why AnimatedModel, a Modelpolpett subclass for the same entity, can be handed to super.
 */
public class PolpettJaneRenderer extends MobRenderer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>> {
	public PolpettJaneRenderer(EntityRendererProvider.Context context) {
		// The part tree that m_174023_ returns for Modelpolpett.LAYER_LOCATION is wrapped in
		// AnimatedModel so the walk animation runs before each draw; 0.3f goes to MobRenderer as
		// the shadow radius.
		super(context, new AnimatedModel(context.m_174023_(Modelpolpett.LAYER_LOCATION)), 0.3f);
		// Glowing bulb, always drawn
		this.m_115326_(new RenderLayer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>>(this) {
			// A final instance field, not static, so each anonymous layer object builds its own
			// ResourceLocation once when it is created rather than on every frame.
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_jane_bulb.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				// This is the only layer that takes its buffer from RenderType.m_110488_; all 30
				// conditional layers below use RenderType.m_110458_, so the bulb is drawn with a
				// different render type from the trait and hat overlays.
				VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
				// Draws the whole model again with the bulb texture, passing packedLightIn
				// unchanged and the overlay value from LivingEntityRenderer.m_115338_ with 0.0F;
				// every layer in this class passes the same four 1.0F arguments, so the layers
				// differ only in texture, render type and condition.
				this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
			}
		});
		// Tail overlays are registered from level 3 down to level 1, each with its own procedure;
		// nothing here makes the levels exclusive, so if TailLevel2Procedure and
		// TailLevel3Procedure both return true, both textures are drawn.
		this.m_115326_(new RenderLayer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_jane_tail3.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				// The check runs inside the render method, so it is evaluated again each time the
				// layer is drawn; a false result skips the buffer lookup and the draw, and no
				// vertices are emitted for that layer.
				if (TailLevel3Procedure.execute(entity)) {
					// m_110458_ is the render type shared by every conditional layer in this
					// renderer, trait and hat alike.
					VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					// The full model is drawn with this texture, not just a tail part, so which
					// parts show up comes from the texture alone; an artist changing tail3's look
					// edits the PNG, not this code.
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		});
		// Middle tail level, registered between the level 3 and level 1 tail layers; it keeps the
		// same draw call so a change to one tail layer usually needs the same change in the other
		// two.
		this.m_115326_(new RenderLayer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_jane_tail2.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				// TailLevel2Procedure receives only the entity; any state it reads must already be
				// on the entity at render time, since no other value is passed in.
				if (TailLevel2Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		});
		// Lowest tail level, the last of the three tail layers to be registered before the gill
		// group starts.
		this.m_115326_(new RenderLayer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_jane_tail1.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				// Like the other levels, a true result here does not stop a higher tail level from
				// drawing as well; the procedures alone decide whether levels overlap.
				if (TailLevel1Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		});
		// Gill overlays repeat the tail pattern: three independent layers registered from level 3
		// down to level 1, each with its own procedure and texture path under
		// polpett_mod:textures/entities.
		this.m_115326_(new RenderLayer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_jane_gill3.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				// Evaluated per draw, so a change in what GillLevel3Procedure reports shows on the
				// next drawn frame without rebuilding the renderer.
				if (GillLevel3Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		});
		// Level 2 gill layer; its texture path differs from the level 3 layer only in the digit,
		// which is the convention all trait layers follow.
		this.m_115326_(new RenderLayer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_jane_gill2.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (GillLevel2Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		});
		// Level 1 gill layer, completing the gill group before the ear layers begin.
		this.m_115326_(new RenderLayer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_jane_gill1.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (GillLevel1Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		});
		// Ear overlays follow the same descending order, level 3 first, and like every trait group
		// draw the entire model with their own texture.
		this.m_115326_(new RenderLayer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_jane_ear3.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				// A false result leaves the ear layer out of this frame entirely; the base texture
				// and any other layers still draw.
				if (EarLevel3Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		});
		// Level 2 ear layer; its procedure is checked independently of the level 1 and level 3 ear
		// procedures.
		this.m_115326_(new RenderLayer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_jane_ear2.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (EarLevel2Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		});
		// Level 1 ear layer, the last of the ear group.
		this.m_115326_(new RenderLayer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_jane_ear1.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (EarLevel1Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		});
		// Mandible overlays are the fourth trait group, again registered from level 3 down to
		// level 1.
		this.m_115326_(new RenderLayer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_jane_mandible3.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				// MandibleLevel3Procedure gets the entity directly; the result is used as is, with
				// no caching between frames.
				if (MandibleLevel3Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		});
		// Level 2 mandible layer; it reuses the same render type, light and overlay arguments as
		// the other mandible levels.
		this.m_115326_(new RenderLayer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_jane_mandible2.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (MandibleLevel2Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		});
		// Level 1 mandible layer, closing the mandible group before the wing layers.
		this.m_115326_(new RenderLayer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_jane_mandible1.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (MandibleLevel1Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		});
		// Wing overlays are the last descending trait group; after them come hat layers, with the
		// antler group placed among them.
		this.m_115326_(new RenderLayer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_jane_wing3.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				// As with every layer here, the wing texture is drawn over the pose already set on
				// the model for this frame, so it moves with the walk animation.
				if (WingLevel3Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		});
		// Level 2 wing layer; it can draw together with level 1 or level 3 if their procedures
		// also return true.
		this.m_115326_(new RenderLayer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_jane_wing2.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (WingLevel2Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		});
		// Level 1 wing layer, the final trait layer before the first hat layer.
		this.m_115326_(new RenderLayer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_jane_wing1.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (WingLevel1Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		});
		// First hat layer; hat textures sit under polpett_mod:textures/entities without the
		// polpett_jane_ prefix used by the trait textures, and are gated by PolpettWearing
		// procedures rather than level procedures.
		this.m_115326_(new RenderLayer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_pumpkin_hat.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				// Each hat has its own procedure, and nothing here makes hats exclusive; if two
				// wearing procedures both return true, both hat textures are drawn over the same
				// model.
				if (PolpettWearingPumpkinProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		});
		// Melon hat layer, registered right after the pumpkin hat.
		this.m_115326_(new RenderLayer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_melon_hat.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (PolpettWearingMelonProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		});
		// Skull hat layer; PolpettWearingSkullProcedure is a separate check from the wither skull
		// procedure in the next layer.
		this.m_115326_(new RenderLayer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_skull_hat.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (PolpettWearingSkullProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		});
		// Wither skull hat layer, the last hat before the antler group.
		this.m_115326_(new RenderLayer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_wither_skull_hat.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (PolpettWearingWitherSkullProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		});
		// Antler overlays are the only trait group registered in ascending order, level 1 first,
		// and they sit between the wither skull hat and the player head hat rather than with the
		// other traits.
		this.m_115326_(new RenderLayer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_jane_antler1.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				// AntlerLevel1Procedure is checked on every draw like the other levels; more than
				// one antler level can be drawn at once if their procedures all return true.
				if (AntlerLevel1Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		});
		// Level 2 antler layer, between the level 1 and level 3 antler layers in registration.
		this.m_115326_(new RenderLayer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_jane_antler2.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (AntlerLevel2Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		});
		// Level 3 antler layer, the last antler registration; the hat layers resume after it.
		this.m_115326_(new RenderLayer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_jane_antler3.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (AntlerLevel3Procedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		});
		// Player head hat layer; it draws a fixed texture path, so every entity that passes this
		// check gets the same look.
		this.m_115326_(new RenderLayer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_player_head_hat.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				// Only the boolean from PolpettWearingPlayerHeadProcedure is used; nothing about
				// the worn item is passed on to the draw call.
				if (PolpettWearingPlayerHeadProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		});
		// Zombie head hat layer, gated by its own wearing procedure.
		this.m_115326_(new RenderLayer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_zombie_head_hat.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (PolpettWearingZombieHeadProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		});
		// Creeper head hat layer, the last mob head hat before the wool hats.
		this.m_115326_(new RenderLayer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_creeper_head_hat.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (PolpettWearingCreeperHeadProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		});
		// Five wool hat layers follow, blue, green, red, pink and grey, each with its own
		// procedure and texture and the same draw call.
		this.m_115326_(new RenderLayer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_blue_wool_hat.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				// Blue wool check; like all hat checks it runs again on each draw, so putting a
				// hat on or taking it off shows on the next frame drawn.
				if (PolpettWearingBlueWoolHatProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		});
		// Green wool hat layer.
		this.m_115326_(new RenderLayer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_green_wool_hat.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (PolpettWearingGreenWoolHatProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		});
		// Red wool hat layer.
		this.m_115326_(new RenderLayer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_red_wool_hat.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (PolpettWearingRedWoolHatProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		});
		// Pink wool hat layer.
		this.m_115326_(new RenderLayer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_pink_wool_hat.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (PolpettWearingPinkWoolHatProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		});
		// Grey wool hat layer, the last of the 31 layers registered in this constructor.
		this.m_115326_(new RenderLayer<PolpettJaneEntity, Modelpolpett<PolpettJaneEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("polpett_mod:textures/entities/polpett_grey_wool_hat.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn, PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw,
					float headPitch) {
				entity.level();
				entity.getX();
				entity.getY();
				entity.getZ();
				if (PolpettWearingGreyWoolHatProcedure.execute(entity)) {
					VertexConsumer vertexConsumer = bufferIn.m_6299_(RenderType.m_110458_(LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexConsumer, packedLightIn, LivingEntityRenderer.m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
				}
			}
		});
	}

	/**
	 * Scales the pose stack by 0.8 on x, y and z, so a model part 10 units tall is drawn 8 units
	 * tall; it does not call super, so this scale is the only transform added here.
	 */
	@Override
	protected void m_7546_(PolpettJaneEntity entity, PoseStack poseStack, float partialTickTime) {
		poseStack.m_85841_(0.8f, 0.8f, 0.8f);
	}

	/**
	 * Returns the same base texture for every entity whatever its state; trait and hat looks come
	 * only from the layers. A new ResourceLocation is built on each call, unlike the layers'
	 * LAYER_TEXTURE fields, which are built once.
	 */
	@Override
	public ResourceLocation m_5478_(PolpettJaneEntity entity) {
		return new ResourceLocation("polpett_mod:textures/entities/polpett_jane.png");
	}

	/**
	 * A Modelpolpett subclass that, on each frame, runs the walk animation through a
	 * HierarchicalModel holding the same root before Modelpolpett's own setup runs.
	 */
	private static final class AnimatedModel extends Modelpolpett<PolpettJaneEntity> {
		/**
		 * Kept so the anonymous animator can return it; it must be the same ModelPart passed to
		 * super, or walk would move parts that are never drawn.
		 */
		private final ModelPart root;
		// Applies the walk animation to the same part tree the model renders
		private final HierarchicalModel<PolpettJaneEntity> animator = new HierarchicalModel<PolpettJaneEntity>() {
			@Override
			public ModelPart m_142109_() {
				return root;
			}

			@Override
			public void m_6973_(PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				// Calls m_233569_ on every part that m_171331_ yields from the root before
				// m_267799_ runs, so on every frame the walk step always follows this per-part
				// pass.
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// polpettAnimation.walk is applied with limbSwing and limbSwingAmount, and the two
				// trailing 1f arguments are fixed, so only the limb values change from frame to
				// frame.
				this.m_267799_(polpettAnimation.walk, limbSwing, limbSwingAmount, 1f, 1f);
			}
		};

		/**
		 * Java runs super(root) first, then the animator field initializer, then this body; root
		 * is null while the initializer runs and is set only on the next line.
		 */
		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void m_6973_(PolpettJaneEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The animator runs first, then Modelpolpett's own setup; any part value the
			// superclass assigns outright replaces what walk left there, and anything it leaves
			// alone keeps the walk pose.
			this.animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
