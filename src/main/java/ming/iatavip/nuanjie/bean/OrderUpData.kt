package ming.iatavip.nuanjie.bean

/** EventBus event: an order changed, so order lists reload. */
class OrderUpData
