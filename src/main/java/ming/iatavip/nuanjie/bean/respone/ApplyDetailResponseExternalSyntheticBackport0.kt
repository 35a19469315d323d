package ming.iatavip.nuanjie.bean.respone
